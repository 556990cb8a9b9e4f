/*
 * Routes the screens' calls for login, cargo and pavimento to the data classes through one shared
 * instance.
 */
package Geral;

import Login.DadosLogin;
import Login.LoginUser;

import RendaTia.Cargo.Cargo;
import RendaTia.Cargo.DadosCargo;
import RendaTia.Cargo.InterfaceCargo;
import RendaTia.Pavimento.DadosPavimento;
import RendaTia.Pavimento.Pavimento;

import java.util.ArrayList;

/**
 * Single entry point of the screens; each call is handed to the Dados class that does it.
 */
public class Fachada {

    /**
     * Created lazily on the first getInstancia call, then reused.
     */
    private static Fachada instancia;

    /**
     * Each data object is built once with the instance and shared by every caller.
     */
    private final InterfaceCargo dadosCargo = new DadosCargo();
    private final DadosPavimento dadosPavimento = new DadosPavimento();
    private final DadosLogin dadosLogin = new DadosLogin();

    private Fachada() {
    }

    /**
     * synchronized so that two threads calling at the same time cannot both see null and create
     * two instances.
     */
    public static synchronized Fachada getInstancia() {
        if (instancia == null) {
            instancia = new Fachada();
        }
        return instancia;
    }

    public LoginUser logar(LoginUser usuario) throws Exception {
        return dadosLogin.logar(usuario);
    }

    public void cadastrarCargo(Cargo cargo) throws Exception {
        dadosCargo.cadastrarCargo(cargo);
    }

    public void alterarCargo(Cargo cargo, Cargo cargoNovo) throws Exception {
        dadosCargo.alterarCargo(cargo, cargoNovo);
    }

    public void removerCargo(Cargo cargo) throws Exception {
        dadosCargo.removerCargo(cargo);
    }

    public ArrayList<Cargo> listarCargo(Cargo cargo) throws Exception {
        return dadosCargo.listarCargo(cargo);
    }

    public ArrayList<Pavimento> listarPavimento(Pavimento pavimento) throws Exception {
        return dadosPavimento.listarPavimento(pavimento);
    }
}
