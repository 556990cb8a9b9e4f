/*
 * Form with one text field and Save and Back buttons. Save builds a Cargo from the field and
 * passes it to salvar, which a subclass can override while reusing the whole form. After a
 * successful save it triggers Back, which reopens ListarCargo with the logged user and disposes
 * this window.
 */
package RendaTia.Cargo;

import Geral.Fachada;

import Login.LoginUser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Registers a new Cargo, then goes back to ListarCargo with the same logado.
 */
public class CadastrarCargo extends JFrame {

    /**
     * Carried so that ListarCargo can be reopened with the same user.
     */
    private LoginUser logado;

    public CadastrarCargo(LoginUser logado) {
        initComponents();
        setTitle("Cadastrar Cargo");
        setLocationRelativeTo(null);
        this.logado = logado;
    }

    /**
     * Saves the typed Cargo; AlterarCargo replaces it with the change of the Cargo it shows.
     */
    void salvar(Cargo cargoNovo) throws Exception {
        Fachada.getInstancia().cadastrarCargo(cargoNovo);
    }

    private void jButtonSalvarActionPerformed(ActionEvent evt) {
        // The blank test uses the trimmed text, but the untrimmed text is what is saved.
        if (campoCargo.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(rootPane, "Preencha a Descrição do Cargo.");
        } else {
            try {
                Cargo cargoNovo = new Cargo();
                cargoNovo.setCargo(campoCargo.getText());
                salvar(cargoNovo);
                JOptionPane.showMessageDialog(null, "Cargo salvo com sucesso!");
                // Reuses the Voltar handler to return to ListarCargo. This runs only after a
                // successful save; on an exception the form stays open with its text.
                jButtonVoltar.doClick();
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    private void jButtonVoltarActionPerformed(ActionEvent evt) {
        ListarCargo listar = new ListarCargo(logado);
        listar.setVisible(true);
        dispose();
    }

    private void initComponents() {
        jLabel1 = new JLabel();
        campoCargo = new JTextField();
        jButtonSalvar = new JButton();
        jButtonVoltar = new JButton();

        // Closing this window ends the whole application, as ListarCargo does.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jLabel1.setText("Descri\u00e7\u00e3o do Cargo:");

        jButtonSalvar.setText("Salvar");
        jButtonSalvar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonSalvarActionPerformed(evt);
            }

        });

        jButtonVoltar.setText("Voltar");
        jButtonVoltar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonVoltarActionPerformed(evt);
            }

        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // The label and field on one row, with the field fixed at 273 wide, and the two buttons
        // below it on the trailing side.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addGroup(layout.createSequentialGroup()
               .addComponent(jLabel1)
               .addComponent(campoCargo, GroupLayout.PREFERRED_SIZE, 273, GroupLayout.PREFERRED_SIZE))
            .addGroup(layout.createSequentialGroup()
               .addComponent(jButtonSalvar)
               .addComponent(jButtonVoltar))
        );
        // The field is fixed at 31 tall, with a 20-pixel gap before the buttons.
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(jLabel1)
               .addComponent(campoCargo, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))
            .addGap(20, 20, 20)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(jButtonSalvar)
               .addComponent(jButtonVoltar))
        );

        pack();
    }
    /**
     * Package-visible so that AlterarCargo can prefill it with the current description.
     */
    JTextField campoCargo;
    private JButton jButtonSalvar;
    private JButton jButtonVoltar;
    private JLabel jLabel1;
}
