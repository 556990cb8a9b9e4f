/*
 * Looks up pavimentos by part of their name over its own JDBC connection, filling one Pavimento
 * with id and name per row.
 */
package RendaTia.Pavimento;

import Geral.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

public class DadosPavimento {

    /**
     * The pavimentos whose name contains the filter's, in the order they were registered; an
     * empty filter lists all.
     */
    public ArrayList<Pavimento> listarPavimento(Pavimento pavimento) throws Exception {
        ArrayList<Pavimento> lista = new ArrayList<>();
        try (Connection conexao = Conexao.getConexao();
                PreparedStatement consulta = conexao.prepareStatement("SELECT idPavimento, pavimento FROM pavimento WHERE pavimento LIKE ? ORDER BY idPavimento")) {
            // Both sides are wrapped in %, so a % or _ typed in the filter acts as a wildcard, and
            // one filter can match several floors.
            consulta.setString(1, "%" + pavimento.getPavimento() + "%");
            try (ResultSet resultado = consulta.executeQuery()) {
                while (resultado.next()) {
                    Pavimento encontrado = new Pavimento();
                    encontrado.setIdPavimento(resultado.getInt("idPavimento"));
                    encontrado.setPavimento(resultado.getString("pavimento"));
                    lista.add(encontrado);
                }
            }
        }
        return lista;
    }
}
