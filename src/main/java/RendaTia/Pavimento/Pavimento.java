/*
 * Holds a floor's id and name; reports filter and compare by the id and show the name.
 */
package RendaTia.Pavimento;

/**
 * A floor of the building.
 */
public class Pavimento {
    private int idPavimento;
    private String pavimento;

    public int getIdPavimento() {
        return idPavimento;
    }

    public void setIdPavimento(int idPavimento) {
        this.idPavimento = idPavimento;
    }

    public String getPavimento() {
        return pavimento;
    }

    public void setPavimento(String pavimento) {
        this.pavimento = pavimento;
    }
}
