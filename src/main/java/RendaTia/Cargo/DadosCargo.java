/*
 * Cargo persistence in JDBC, opening and closing one connection per call. The three updates share
 * executar, which binds the strings to the placeholders in order. Rows are found by their
 * description, since no id is kept.
 */
package RendaTia.Cargo;

import Geral.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

public class DadosCargo implements InterfaceCargo {

    @Override
    public void cadastrarCargo(Cargo cargo) throws Exception {
        executar("INSERT INTO cargo (cargo) VALUES (?)", cargo.getCargo());
    }

    @Override
    public void alterarCargo(Cargo cargo, Cargo cargoNovo) throws Exception {
        // The old description picks the row. If none matches, no row changes and no exception is
        // raised.
        executar("UPDATE cargo SET cargo = ? WHERE cargo = ?", cargoNovo.getCargo(), cargo.getCargo());
    }

    /**
     * The database refuses to remove a Cargo that a user holds; its message is thrown on.
     */
    @Override
    public void removerCargo(Cargo cargo) throws Exception {
        executar("DELETE FROM cargo WHERE cargo = ?", cargo.getCargo());
    }

    /**
     * The Cargos whose description contains the filter's, in alphabetical order.
     */
    @Override
    public ArrayList<Cargo> listarCargo(Cargo cargo) throws Exception {
        ArrayList<Cargo> lista = new ArrayList<>();
        try (Connection conexao = Conexao.getConexao();
                PreparedStatement consulta = conexao.prepareStatement("SELECT cargo FROM cargo WHERE cargo LIKE ? ORDER BY cargo")) {
            // The filter is wrapped in % on both sides, so an empty filter lists every cargo; a %
            // or _ typed in the filter also acts as a wildcard.
            consulta.setString(1, "%" + cargo.getCargo() + "%");
            try (ResultSet resultado = consulta.executeQuery()) {
                while (resultado.next()) {
                    Cargo encontrado = new Cargo();
                    encontrado.setCargo(resultado.getString("cargo"));
                    lista.add(encontrado);
                }
            }
        }
        return lista;
    }

    /**
     * Binds each string to the placeholder at the same position, starting at 1.
     */
    private void executar(String sql, String... valores) throws Exception {
        try (Connection conexao = Conexao.getConexao();
                PreparedStatement comando = conexao.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                comando.setString(i + 1, valores[i]);
            }
            comando.executeUpdate();
        }
    }
}
