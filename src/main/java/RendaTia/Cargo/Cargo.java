package RendaTia.Cargo;

/**
 * A job title; its description is unique, so it identifies the row.
 */
public class Cargo {
    private String cargo;

    public String getCargo() {
        return cargo;
    }

    public void setCargo(String cargo) {
        this.cargo = cargo;
    }
}
