/*
 * Hub window reached after login. Each button opens its screen with the logged user, then disposes
 * this window, so only one screen is open at a time.
 */
package Principal;

import DrareRen.FormRelatorios;

import Login.LoginUser;

import RendaTia.Cargo.ListarCargo;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * The main window: opens the cargo list and the reports, handing the logged user on. Every
 * Voltar and Sair of those screens comes back here.
 */
public class TelaPrincipal extends JFrame {

    /**
     * Not used here, only passed on to the opened screens so that they can return with the same
     * user.
     */
    private LoginUser logado;

    /**
     * logado is set after initComponents, which is fine because only the button handlers read it.
     */
    public TelaPrincipal(LoginUser logado) {
        initComponents();
        setTitle("Equipamentos SAD - Janela Principal");
        setLocationRelativeTo(null);
        this.logado = logado;
    }

    /**
     * The new screen is shown before this one is disposed.
     */
    private void jButtonCargosActionPerformed(ActionEvent evt) {
        ListarCargo cargos = new ListarCargo(logado);
        cargos.setVisible(true);
        dispose();
    }

    private void jButtonRelatoriosActionPerformed(ActionEvent evt) {
        FormRelatorios relatorios = new FormRelatorios(logado);
        relatorios.setVisible(true);
        dispose();
    }

    private void initComponents() {
        jLabelTitulo = new JLabel();
        jButtonCargos = new JButton();
        jButtonRelatorios = new JButton();

        // Closing this window exits the program.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setResizable(false);

        jLabelTitulo.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        jLabelTitulo.setText("Equipamentos SAD");

        jButtonCargos.setText("Cargos");
        jButtonCargos.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonCargosActionPerformed(evt);
            }

        });

        jButtonRelatorios.setText("Relatórios");
        jButtonRelatorios.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonRelatoriosActionPerformed(evt);
            }

        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // The buttons share one column; they start 240 wide and can stretch with the window,
        // around the centred title.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addComponent(jLabelTitulo)
            .addComponent(jButtonCargos, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE)
            .addComponent(jButtonRelatorios, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE)
        );
        // A fixed 20-pixel gap under the title, then the two buttons at 38 pixels tall each.
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addComponent(jLabelTitulo)
            .addGap(20, 20, 20)
            .addComponent(jButtonCargos, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
            .addComponent(jButtonRelatorios, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }
    private JButton jButtonCargos;
    private JButton jButtonRelatorios;
    private JLabel jLabelTitulo;
}
