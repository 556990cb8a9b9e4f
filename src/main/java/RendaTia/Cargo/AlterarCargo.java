package RendaTia.Cargo;

import Geral.Fachada;

import Login.LoginUser;

/**
 * The CadastrarCargo screen opened on a chosen Cargo: it shows the current description and
 * saves the changed one in its place.
 */
public class AlterarCargo extends CadastrarCargo {

    private Cargo cargo;

    public AlterarCargo(Cargo cargo, LoginUser logado) {
        super(logado);
        setTitle("Alterar Cargo");
        this.cargo = cargo;
        campoCargo.setText(cargo.getCargo());
    }

    @Override
    void salvar(Cargo cargoNovo) throws Exception {
        Fachada.getInstancia().alterarCargo(cargo, cargoNovo);
    }
}
