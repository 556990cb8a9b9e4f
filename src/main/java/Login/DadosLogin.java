package Login;

import Geral.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class DadosLogin {

    /**
     * Returns the user with loga filled when login and senha match a row of the login table;
     * otherwise throws with the message shown to the user.
     */
    public LoginUser logar(LoginUser usuario) throws Exception {
        try (Connection conexao = Conexao.getConexao();
                PreparedStatement consulta = conexao.prepareStatement("SELECT nome FROM login WHERE login = ? AND senha = ?")) {
            consulta.setString(1, usuario.getLogin());
            consulta.setString(2, usuario.getSenha());
            try (ResultSet resultado = consulta.executeQuery()) {
                if (!resultado.next()) {
                    throw new Exception("Login ou senha incorretos.");
                }
                usuario.setLoga(resultado.getString("nome"));
                return usuario;
            }
        }
    }
}
