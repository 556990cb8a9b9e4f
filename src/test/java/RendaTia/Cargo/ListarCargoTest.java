/*
 * Tests the cargo list frame with the three cargos from BancoDeTeste: listing and filtering,
 * adding, changing and removing a cargo. Dialogs are answered through Telas. After an add or a
 * change, the test fetches ListarCargo again and polls its table until the expected rows show.
 */
package RendaTia.Cargo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Geral.BancoDeTeste;
import Geral.Telas;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ListarCargoTest {

    /**
     * The list frame of the current test; reassigned after a save, because the save returns to a
     * ListarCargo window.
     */
    private ListarCargo listar;

    @BeforeEach
    void abrir() throws Exception {
        BancoDeTeste.preparar();
        Telas.naTela(() -> new ListarCargo(null).setVisible(true));
        listar = Telas.janela(ListarCargo.class);
    }

    @AfterEach
    void fechar() throws Exception {
        Telas.fecharTudo();
    }

    /** The descriptions in the table; read on the event thread. */
    private List<Object> linhas() {
        // Must run on the event thread, through Telas.ler or esperarIgual; it reads column 0 of
        // each row.
        JTable tabela = Telas.achar(listar, JTable.class, t -> true);
        List<Object> linhas = new ArrayList<>();
        for (int i = 0; i < tabela.getRowCount(); i++) {
            linhas.add(tabela.getValueAt(i, 0));
        }
        return linhas;
    }

    private void selecionar(String cargo) throws Exception {
        Telas.ler(() -> {
            // The cargo must be in the table, since indexOf gives -1 for a missing one.
            int linha = linhas().indexOf(cargo);
            Telas.achar(listar, JTable.class, t -> true).setRowSelectionInterval(linha, linha);
            return null;
        });
    }

    /** Types the description in the frame's field and saves it, back to ListarCargo. */
    private void salvar(CadastrarCargo tela, String descricao) throws Exception {
        Telas.ler(() -> {
            Telas.achar(tela, JTextField.class, c -> true).setText(descricao);
            return null;
        });
        Telas.clicar(tela, "Salvar");
    }

    @Test
    void listaTodosAoAbrirEFiltraAoTeclarEnter() throws Exception {
        Telas.esperarIgual(List.of("Analista", "Assessor", "Técnico"), this::linhas);
        JTextField campo = Telas.achar(listar, JTextField.class, c -> true);
        Telas.ler(() -> {
            campo.setText("ss");
            // The filter runs on an Enter key press, so the event is dispatched by hand after
            // typing; "ss" matches only Assessor.
            campo.dispatchEvent(new KeyEvent(campo, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
            return null;
        });
        Telas.esperarIgual(List.of("Assessor"), this::linhas);
    }

    @Test
    void cadastraNovoCargoERecusaDescricaoVazia() throws Exception {
        Telas.clicar(listar, "Cadastrar Novo Cargo");
        CadastrarCargo cadastrar = Telas.janela(CadastrarCargo.class);
        // A description of spaces only counts as empty.
        salvar(cadastrar, "  ");
        assertEquals("Preencha a Descrição do Cargo.", Telas.mensagem());

        salvar(cadastrar, "Diretor");
        assertEquals("Cargo salvo com sucesso!", Telas.mensagem());
        listar = Telas.janela(ListarCargo.class);
        // The new cargo appears in alphabetical position, between Assessor and Técnico.
        Telas.esperarIgual(List.of("Analista", "Assessor", "Diretor", "Técnico"), this::linhas);
    }

    @Test
    void alteraOCargoSelecionadoEPedeUmaLinha() throws Exception {
        Telas.clicar(listar, "Alterar");
        // With no row selected, no alteration frame opens, only this message.
        assertEquals("Escolha alguma linha da tabela para alterar", Telas.mensagem());

        selecionar("Assessor");
        Telas.clicar(listar, "Alterar");
        AlterarCargo alterar = Telas.janela(AlterarCargo.class);
        assertEquals("Assessor", Telas.ler(() -> Telas.achar(alterar, JTextField.class, c -> true).getText()));
        salvar(alterar, "Assessor Técnico");
        Telas.mensagem();
        listar = Telas.janela(ListarCargo.class);
        Telas.esperarIgual(List.of("Analista", "Assessor Técnico", "Técnico"), this::linhas);
    }

    @Test
    void removeCargoLivreMasNaoSemSelecaoNemEmUso() throws Exception {
        Telas.clicar(listar, "Remover");
        // The first dialog is the removal confirmation and is answered yes; the result message
        // follows it.
        Telas.responder(JOptionPane.YES_OPTION);
        assertEquals("Escolha algum Cargo da lista para remover.", Telas.mensagem());

        selecionar("Técnico");
        Telas.clicar(listar, "Remover");
        Telas.responder(JOptionPane.YES_OPTION);
        // Every user inserted by BancoDeTeste holds cargo 3, Técnico, so the database refuses the
        // removal and the list stays as it was.
        assertTrue(Telas.mensagem().contains("foreign key constraint fails"));
        Telas.esperarIgual(List.of("Analista", "Assessor", "Técnico"), this::linhas);

        selecionar("Analista");
        Telas.clicar(listar, "Remover");
        Telas.responder(JOptionPane.YES_OPTION);
        assertEquals("Cargo removido com sucesso!", Telas.mensagem());
        Telas.esperarIgual(List.of("Assessor", "Técnico"), this::linhas);
        Telas.clicar(listar, "Listar");
        // Listar reloads from the database, showing that the removal persisted.
        Telas.esperarIgual(List.of("Assessor", "Técnico"), this::linhas);
    }
}
