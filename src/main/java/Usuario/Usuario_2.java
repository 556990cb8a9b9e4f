/*
 * Plain data holder for a user's row: the user's own columns plus related objects for
 * configuration, owners, monitor model and floor. DadosRelatorios fills one per result row, and
 * its filters read pavimentoUsuario, gerencia and modeloMicro from the given user.
 */
package Usuario;

import RendaTia.Pavimento.Pavimento;

/**
 * A user with the computer and monitor in use, as the reports read them.
 */
public class Usuario_2 {
    private String nome;
    private String gerencia;
    private String nomepc;
    /**
     * An int, so a NULL column read with getInt arrives as 0 and cannot be told apart from a real
     * 0; the same holds for etiquetaCESU and tombamentoMonitor.
     */
    private int tombamentoMicro;
    private int etiquetaCESU;
    private String serieMicro;
    /**
     * Compared by exact equality when a report is filtered by modelo do micro, as gerencia is by
     * gerência.
     */
    private String modeloMicro;
    /**
     * The related objects are filled with their description only when a report reads them.
     */
    private Configuracao configMicro;
    private Proprietario proprietarioMicro;
    private ModeloMonitor1 modeloMonitor;
    private int tombamentoMonitor;
    private String serieMonitor;
    private Proprietario proprietarioMonitor;
    /**
     * Carries both id and name; the id drives the pavimento filters of the reports.
     */
    private Pavimento pavimentoUsuario;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getGerencia() {
        return gerencia;
    }

    public void setGerencia(String gerencia) {
        this.gerencia = gerencia;
    }

    public String getNomepc() {
        return nomepc;
    }

    public void setNomepc(String nomepc) {
        this.nomepc = nomepc;
    }

    public int getTombamentoMicro() {
        return tombamentoMicro;
    }

    public void setTombamentoMicro(int tombamentoMicro) {
        this.tombamentoMicro = tombamentoMicro;
    }

    public int getEtiquetaCESU() {
        return etiquetaCESU;
    }

    public void setEtiquetaCESU(int etiquetaCESU) {
        this.etiquetaCESU = etiquetaCESU;
    }

    public String getSerieMicro() {
        return serieMicro;
    }

    public void setSerieMicro(String serieMicro) {
        this.serieMicro = serieMicro;
    }

    public String getModeloMicro() {
        return modeloMicro;
    }

    public void setModeloMicro(String modeloMicro) {
        this.modeloMicro = modeloMicro;
    }

    public Configuracao getConfigMicro() {
        return configMicro;
    }

    public void setConfigMicro(Configuracao configMicro) {
        this.configMicro = configMicro;
    }

    public Proprietario getProprietarioMicro() {
        return proprietarioMicro;
    }

    public void setProprietarioMicro(Proprietario proprietarioMicro) {
        this.proprietarioMicro = proprietarioMicro;
    }

    public ModeloMonitor1 getModeloMonitor() {
        return modeloMonitor;
    }

    public void setModeloMonitor(ModeloMonitor1 modeloMonitor) {
        this.modeloMonitor = modeloMonitor;
    }

    public int getTombamentoMonitor() {
        return tombamentoMonitor;
    }

    public void setTombamentoMonitor(int tombamentoMonitor) {
        this.tombamentoMonitor = tombamentoMonitor;
    }

    public String getSerieMonitor() {
        return serieMonitor;
    }

    public void setSerieMonitor(String serieMonitor) {
        this.serieMonitor = serieMonitor;
    }

    public Proprietario getProprietarioMonitor() {
        return proprietarioMonitor;
    }

    public void setProprietarioMonitor(Proprietario proprietarioMonitor) {
        this.proprietarioMonitor = proprietarioMonitor;
    }

    public Pavimento getPavimentoUsuario() {
        return pavimentoUsuario;
    }

    public void setPavimentoUsuario(Pavimento pavimentoUsuario) {
        this.pavimentoUsuario = pavimentoUsuario;
    }
}
