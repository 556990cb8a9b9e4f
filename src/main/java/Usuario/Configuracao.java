package Usuario;

/**
 * The configuration of a user's computer.
 */
public class Configuracao {
    private String configuracao;

    public String getConfiguracao() {
        return configuracao;
    }

    public void setConfiguracao(String configuracao) {
        this.configuracao = configuracao;
    }
}
