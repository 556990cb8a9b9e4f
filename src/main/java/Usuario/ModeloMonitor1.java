package Usuario;

/**
 * The model of a user's monitor.
 */
public class ModeloMonitor1 {
    private String modelo;

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }
}
