/*
 * Start window that sends the typed login and senha through Fachada to DadosLogin. On success it
 * opens TelaPrincipal with the returned user and closes itself; on failure it shows the message
 * from the thrown exception.
 */
package Login;

import Geral.Fachada;

import Principal.TelaPrincipal;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * The program's start: checks login and senha against the database and opens TelaPrincipal
 * with the logged user.
 */
public class TelaLogin extends JFrame {

    public TelaLogin() {
        initComponents();
        setTitle("Equipamentos SAD - Login");
        setLocationRelativeTo(null);
    }

    private void jButtonEntrarActionPerformed(ActionEvent evt) {
        // The login is trimmed before the blank test, but the senha is not, so a senha made only
        // of spaces passes this check.
        if (campoLogin.getText().trim().equals("") || campoSenha.getPassword().length == 0) {
            JOptionPane.showMessageDialog(rootPane, "Preencha o Login e a Senha.");
        } else {
            try {
                LoginUser usuario = new LoginUser();
                usuario.setLogin(campoLogin.getText());
                // getPassword returns a char array, which is turned into the String that LoginUser
                // holds.
                usuario.setSenha(new String(campoSenha.getPassword()));
                // logar throws when no row matches, so the lines that follow run only for an
                // accepted login.
                LoginUser logado = Fachada.getInstancia().logar(usuario);
                // The next window is shown before this one is disposed, so the program is not left
                // without a visible window.
                TelaPrincipal inicial = new TelaPrincipal(logado);
                inicial.setVisible(true);
                dispose();
            } catch (Exception e) {
                JOptionPane.showMessageDialog(rootPane, e.getMessage());
            }
        }
    }

    private void initComponents() {
        jLabelLogin = new JLabel();
        campoLogin = new JTextField();
        jLabelSenha = new JLabel();
        campoSenha = new JPasswordField();
        jButtonEntrar = new JButton();

        // Closing the login window exits the program.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setResizable(false);

        jLabelLogin.setText("Login:");
        jLabelSenha.setText("Senha:");

        jButtonEntrar.setText("Entrar");
        jButtonEntrar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonEntrarActionPerformed(evt);
            }

        });
        // Enter in either field runs Entrar.
        getRootPane().setDefaultButton(jButtonEntrar);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // Labels form one column and the two fields, 200 wide, form a second; the Entrar button is
        // aligned to the trailing edge below them.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addGroup(layout.createSequentialGroup()
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                   .addComponent(jLabelLogin)
                   .addComponent(jLabelSenha))
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                   .addComponent(campoLogin, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                   .addComponent(campoSenha, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)))
            .addComponent(jButtonEntrar)
        );
        // Each label shares a baseline with its field, and a larger, unrelated gap sets the button
        // apart.
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(jLabelLogin)
               .addComponent(campoLogin))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(jLabelSenha)
               .addComponent(campoSenha))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(jButtonEntrar)
        );

        pack();
    }

    /**
     * Uses Nimbus when it is installed, otherwise the default look and feel stays. Any failure to
     * set it is only logged, and startup goes on.
     */
    public static void main(String args[]) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(TelaLogin.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(TelaLogin.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(TelaLogin.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(TelaLogin.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The window is built and shown on the Swing event thread.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                new TelaLogin().setVisible(true);
            }
        });
    }
    private JTextField campoLogin;
    private JPasswordField campoSenha;
    private JButton jButtonEntrar;
    private JLabel jLabelLogin;
    private JLabel jLabelSenha;
}
