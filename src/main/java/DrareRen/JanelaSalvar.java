/*
 * Wraps a save-mode JFileChooser in its own frame. When the user approves a path, the Document
 * handed to the constructor is drawn there as a file.
 */
package DrareRen;

import RendaTia.Pavimento.Pavimento;

import com.cete.dynamicpdf.Document;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

/**
 * Asks where to save a finished report and writes it there as a PDF. The suggested file name
 * carries the pavimento's name. Saving or cancelling closes the window.
 */
public class JanelaSalvar extends JFrame {

    /**
     * Kept from the constructor until the user approves a path.
     */
    private Document documento;

    public JanelaSalvar(Document documento, Pavimento pavimento) {
        this.documento = documento;
        seletorArquivo = new JFileChooser();
        seletorArquivo.setDialogType(JFileChooser.SAVE_DIALOG);
        // Example: a pavimento named "Térreo" suggests "Relatorio Térreo.pdf". With an empty name,
        // trim drops the trailing space, giving "Relatorio.pdf".
        seletorArquivo.setSelectedFile(new File(("Relatorio " + pavimento.getPavimento()).trim() + ".pdf"));
        seletorArquivo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                seletorArquivoActionPerformed(evt);
            }
        });
        // Closing this frame disposes only the frame, leaving the rest of the program running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().add(seletorArquivo);
        setTitle("Salvar Relatório");
        pack();
        setLocationRelativeTo(null);
    }

    private void seletorArquivoActionPerformed(ActionEvent evt) {
        // The chooser fires APPROVE_SELECTION for Save and CANCEL_SELECTION for Cancel; only Save
        // writes the file.
        if (JFileChooser.APPROVE_SELECTION.equals(evt.getActionCommand())) {
            String caminho = seletorArquivo.getSelectedFile().getAbsolutePath();
            try {
                documento.draw(caminho);
                JOptionPane.showMessageDialog(null, "Relatório salvo em " + caminho);
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Erro ao salvar o relatório: " + e.getMessage());
            }
        }
        // Runs after success, failure or cancel alike, so the window never stays open.
        dispose();
    }

    private JFileChooser seletorArquivo;
}
