/*
 * Reads the users and their equipment for the reports, either as full rows or as a count, opening
 * one JDBC connection per call. Each public method picks a WHERE fragment and the values for it.
 * listar appends that fragment to the joined user query and builds one Usuario_2 per row, while
 * contar appends it to a plain count. Both hand the values to preparar, which binds them in order,
 * so a fragment's placeholders and its value list must keep the same order and number.
 * listarPavimento instead narrows the pavimento name search of DadosPavimento to the chosen id.
 */
package DrareRen;

import Geral.Conexao;

import RendaTia.Pavimento.DadosPavimento;
import RendaTia.Pavimento.Pavimento;

import Usuario.Configuracao;
import Usuario.ModeloMonitor1;
import Usuario.Proprietario;
import Usuario.Usuario_2;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class DadosRelatorios implements InterfaceRelatorios {

    /**
     * These are inner joins, so a user without a matching configuracao, proprietario,
     * modelo_monitor or pavimento row is left out of the list. The proprietario table is joined
     * twice, as pm and pn, so the micro owner and the monitor owner come back as separate columns,
     * proprietarioMicro and proprietarioMonitor, which listar reads by those names. There is no
     * WHERE or ORDER BY here, so that filters can be appended.
     */
    private static final String CONSULTA_USUARIOS = "SELECT u.nome, u.gerencia, u.nomepc, u.tombamentoMicro, u.etiquetaCESU, u.serieMicro, u.modeloMicro,"
            + " c.configuracao, pm.proprietario AS proprietarioMicro, m.modelo, u.tombamentoMonitor, u.serieMonitor,"
            + " pn.proprietario AS proprietarioMonitor, p.idPavimento, p.pavimento"
            + " FROM usuario u"
            + " JOIN configuracao c ON c.idConfiguracao = u.idConfiguracao"
            + " JOIN proprietario pm ON pm.idProprietario = u.idProprietarioMicro"
            + " JOIN modelo_monitor m ON m.idModeloMonitor = u.idModeloMonitor"
            + " JOIN proprietario pn ON pn.idProprietario = u.idProprietarioMonitor"
            + " JOIN pavimento p ON p.idPavimento = u.idPavimento";

    /**
     * Keeps the alias u so that the same filters fit this query as well as CONSULTA_USUARIOS,
     * since the filters name only u. columns; this query has no joins.
     */
    private static final String CONTAGEM_USUARIOS = "SELECT COUNT(*) FROM usuario u";

    /**
     * Exactly the chosen pavimento, as a one-element list (empty if it no longer exists).
     */
    public ArrayList<Pavimento> listarPavimento(Pavimento pavimento) throws Exception {
        // The name search matches any part of the name, so it can return several floors, for
        // example "1" also finds "10". The id test on the next line keeps only the chosen one.
        ArrayList<Pavimento> lista = new DadosPavimento().listarPavimento(pavimento);
        lista.removeIf(encontrado -> encontrado.getIdPavimento() != pavimento.getIdPavimento());
        return lista;
    }

    @Override
    public ArrayList<Usuario_2> listarUsuarioPavimentoRelatorio(Usuario_2 user) throws Exception {
        // One value for the single placeholder, taken from the id of the given user's pavimento.
        return listar(" WHERE u.idPavimento = ?", List.of(user.getPavimentoUsuario().getIdPavimento()));
    }

    @Override
    public int contagemUsuariosPavimento(Usuario_2 user) throws Exception {
        return contar(" WHERE u.idPavimento = ?", List.of(user.getPavimentoUsuario().getIdPavimento()));
    }

    @Override
    public int contagemTotal() throws Exception {
        // With an empty filter and no values, every usuario row is counted.
        return contar("", List.of());
    }

    @Override
    public ArrayList<Usuario_2> listarUsuarioRelatorioPersonalizado(Usuario_2 user, Relatorios relatorioPersonalizado) throws Exception {
        // Starts empty. filtroPersonalizado adds one value for each placeholder it writes, and
        // listar then binds this same list.
        ArrayList<Object> valores = new ArrayList<>();
        return listar(filtroPersonalizado(user, relatorioPersonalizado, valores), valores);
    }

    @Override
    public int contagemUsuariosPersonalizado(Usuario_2 user, Relatorios relatorioPersonalizado) throws Exception {
        ArrayList<Object> valores = new ArrayList<>();
        return contar(filtroPersonalizado(user, relatorioPersonalizado, valores), valores);
    }

    /**
     * With relatorioCheckCompleto at 1 every user is taken; otherwise each selection at 1 keeps
     * the users whose pavimento, gerência or modelo do micro equals the given user's.
     */
    private String filtroPersonalizado(Usuario_2 user, Relatorios relatorio, List<Object> valores) {
        // The 1 = 1 lets each selected condition start with AND, and it leaves a valid WHERE when
        // nothing is selected, which then matches every user. The conditions combine with AND, so
        // a user must match every checked one. Example: with pavimento and gerência checked, the
        // result is " WHERE 1 = 1 AND u.idPavimento = ? AND u.gerencia = ?" and valores holds
        // [idPavimento, gerencia].
        String filtro = " WHERE 1 = 1";
        if (relatorio.getRelatorioCheckCompleto() != 1) {
            if (relatorio.getRelatorioCheckPavimento() == 1) {
                filtro += " AND u.idPavimento = ?";
                valores.add(user.getPavimentoUsuario().getIdPavimento());
            }
            if (relatorio.getRelatorioCheckGerencia() == 1) {
                filtro += " AND u.gerencia = ?";
                valores.add(user.getGerencia());
            }
            if (relatorio.getRelatorioCheckModeloMicro() == 1) {
                filtro += " AND u.modeloMicro = ?";
                valores.add(user.getModeloMicro());
            }
        }
        return filtro;
    }

    private ArrayList<Usuario_2> listar(String filtro, List<Object> valores) throws Exception {
        ArrayList<Usuario_2> lista = new ArrayList<>();
        // The filter goes between the joins and ORDER BY, so rows come sorted by name whatever the
        // filter. The result set, statement and connection close in reverse order on any exit,
        // including an SQLException thrown inside the loop.
        try (Connection conexao = Conexao.getConexao();
                PreparedStatement consulta = preparar(conexao, CONSULTA_USUARIOS + filtro + " ORDER BY u.nome", valores);
                ResultSet resultado = consulta.executeQuery()) {
            while (resultado.next()) {
                Usuario_2 user = new Usuario_2();
                user.setNome(resultado.getString("nome"));
                user.setGerencia(resultado.getString("gerencia"));
                user.setNomepc(resultado.getString("nomepc"));
                // getInt returns 0 for a NULL column, so a missing tombamento or etiqueta reads as
                // 0.
                user.setTombamentoMicro(resultado.getInt("tombamentoMicro"));
                user.setEtiquetaCESU(resultado.getInt("etiquetaCESU"));
                user.setSerieMicro(resultado.getString("serieMicro"));
                user.setModeloMicro(resultado.getString("modeloMicro"));
                // Only the description of each related row is selected, so these objects carry
                // just that one field; only the pavimento also gets its id.
                Configuracao configuracao = new Configuracao();
                configuracao.setConfiguracao(resultado.getString("configuracao"));
                user.setConfigMicro(configuracao);
                Proprietario proprietarioMicro = new Proprietario();
                proprietarioMicro.setProprietario(resultado.getString("proprietarioMicro"));
                user.setProprietarioMicro(proprietarioMicro);
                ModeloMonitor1 modeloMonitor = new ModeloMonitor1();
                modeloMonitor.setModelo(resultado.getString("modelo"));
                user.setModeloMonitor(modeloMonitor);
                user.setTombamentoMonitor(resultado.getInt("tombamentoMonitor"));
                user.setSerieMonitor(resultado.getString("serieMonitor"));
                Proprietario proprietarioMonitor = new Proprietario();
                proprietarioMonitor.setProprietario(resultado.getString("proprietarioMonitor"));
                user.setProprietarioMonitor(proprietarioMonitor);
                Pavimento pavimento = new Pavimento();
                pavimento.setIdPavimento(resultado.getInt("idPavimento"));
                pavimento.setPavimento(resultado.getString("pavimento"));
                user.setPavimentoUsuario(pavimento);
                lista.add(user);
            }
        }
        return lista;
    }

    private int contar(String filtro, List<Object> valores) throws Exception {
        try (Connection conexao = Conexao.getConexao();
                PreparedStatement consulta = preparar(conexao, CONTAGEM_USUARIOS + filtro, valores);
                ResultSet resultado = consulta.executeQuery()) {
            // COUNT(*) with no GROUP BY always yields exactly one row, which is why the result of
            // next() is not checked.
            resultado.next();
            return resultado.getInt(1);
        }
    }

    private PreparedStatement preparar(Connection conexao, String sql, List<Object> valores) throws Exception {
        PreparedStatement consulta = conexao.prepareStatement(sql);
        // JDBC parameters are numbered from 1, hence i + 1. setObject lets the driver bind the
        // Integer id and the String values alike.
        for (int i = 0; i < valores.size(); i++) {
            consulta.setObject(i + 1, valores.get(i));
        }
        return consulta;
    }
}
