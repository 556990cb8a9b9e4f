/*
 * Resets the test database to a fixed state before each test: every table used is truncated and
 * refilled, so counts and ids in the tests do not depend on earlier runs.
 */
package Geral;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;

/**
 * Empties the test database and fills it again: the login joana, three pavimentos (Térreo
 * with 32 users, 1º Andar with 3, 2º Andar with 1) and three cargos, of which Técnico is held.
 */
public final class BancoDeTeste {

    public static void preparar() throws Exception {
        try (Connection conexao = Conexao.getConexao(); Statement comando = conexao.createStatement()) {
            // Foreign key checks are off only while truncating, because usuario rows point at the
            // other tables; they are switched back on before inserting.
            comando.execute("SET FOREIGN_KEY_CHECKS = 0");
            for (String tabela : new String[]{"usuario", "login", "pavimento", "cargo", "configuracao", "proprietario", "modelo_monitor"}) {
                // Truncating also restarts the auto-increment ids at 1, which the fixed ids below
                // rely on: Técnico is cargo 3, SAD proprietario 1 and ATI 2.
                comando.execute("TRUNCATE TABLE " + tabela);
            }
            comando.execute("SET FOREIGN_KEY_CHECKS = 1");
            inserir(conexao, "INSERT INTO login (login, senha, nome) VALUES (?, ?, ?)", "joana", "Segredo1", "Joana Lima");
            for (String pavimento : new String[]{"Térreo", "1º Andar", "2º Andar"}) {
                inserir(conexao, "INSERT INTO pavimento (pavimento) VALUES (?)", pavimento);
            }
            for (String cargo : new String[]{"Analista", "Assessor", "Técnico"}) {
                inserir(conexao, "INSERT INTO cargo (cargo) VALUES (?)", cargo);
            }
            inserir(conexao, "INSERT INTO configuracao (configuracao) VALUES (?)", "Core i5 8GB");
            inserir(conexao, "INSERT INTO proprietario (proprietario) VALUES (?), (?)", "SAD", "ATI");
            inserir(conexao, "INSERT INTO modelo_monitor (modelo) VALUES (?)", "Dell P2219H");
            // For i = 1 this writes Usuário 01, gerência GEAD, pavimento 1, PC-01, tombamento
            // 1001, etiqueta 501, SM-01, OptiPlex 3070, monitor 2001 and MN-01; users 33 to 35 go
            // to pavimento 2 and 36 to pavimento 3.
            for (int i = 1; i <= 36; i++) {
                inserir(conexao, "INSERT INTO usuario (nome, gerencia, idCargo, idPavimento, nomepc, tombamentoMicro, etiquetaCESU, serieMicro,"
                        + " modeloMicro, idConfiguracao, idProprietarioMicro, idModeloMonitor, tombamentoMonitor, serieMonitor, idProprietarioMonitor)"
                        + " VALUES (?, ?, 3, ?, ?, ?, ?, ?, ?, 1, 1, 1, ?, ?, 2)",
                        String.format("Usuário %02d", i), i % 2 == 0 ? "GETI" : "GEAD", i <= 32 ? 1 : i <= 35 ? 2 : 3,
                        String.format("PC-%02d", i), 1000 + i, 500 + i, String.format("SM-%02d", i),
                        i % 3 == 0 ? "ProDesk 400" : "OptiPlex 3070", 2000 + i, String.format("MN-%02d", i));
            }
        }
    }

    /**
     * Binds each value in order to the 1-based placeholders of sql, so the number of values must
     * match the question marks.
     */
    private static void inserir(Connection conexao, String sql, Object... valores) throws Exception {
        try (PreparedStatement comando = conexao.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                comando.setObject(i + 1, valores[i]);
            }
            comando.executeUpdate();
        }
    }
}
