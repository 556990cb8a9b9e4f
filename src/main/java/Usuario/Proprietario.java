package Usuario;

/**
 * The owner of a computer or monitor.
 */
public class Proprietario {
    private String proprietario;

    public String getProprietario() {
        return proprietario;
    }

    public void setProprietario(String proprietario) {
        this.proprietario = proprietario;
    }
}
