/*
 * Declares creation, update, removal and filtered listing of Cargo objects; alterarCargo takes the
 * current Cargo and its replacement.
 */
package RendaTia.Cargo;

import java.util.ArrayList;

public interface InterfaceCargo {

    public void cadastrarCargo(Cargo cargo) throws Exception;

    public void alterarCargo(Cargo cargo, Cargo cargoNovo) throws Exception;

    public void removerCargo(Cargo cargo) throws Exception;

    public ArrayList<Cargo> listarCargo(Cargo cargo) throws Exception;

}
