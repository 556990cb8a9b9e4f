package Geral;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Drives the real frames as a user would: actions run on the event thread, and the test
 * thread waits for the windows and messages they open.
 */
public final class Telas {

    /** Runs an action on the event thread without waiting, since it may open a modal message. */
    public static void naTela(Runnable acao) {
        SwingUtilities.invokeLater(acao);
    }

    public static <T> T ler(Callable<T> leitura) throws Exception {
        if (SwingUtilities.isEventDispatchThread()) {
            return leitura.call();
        }
        AtomicReference<T> valor = new AtomicReference<>();
        AtomicReference<Exception> erro = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                valor.set(leitura.call());
            } catch (Exception e) {
                erro.set(e);
            }
        });
        if (erro.get() != null) {
            throw erro.get();
        }
        return valor.get();
    }

    /** Waits up to ten seconds for the condition to give a value other than null. */
    public static <T> T esperar(Callable<T> condicao) throws Exception {
        for (long fim = System.currentTimeMillis() + 10000; System.currentTimeMillis() < fim; Thread.sleep(50)) {
            T valor = ler(condicao);
            if (valor != null) {
                return valor;
            }
        }
        throw new AssertionError("A tela esperada não apareceu.");
    }

    /** Waits until the reading equals the expected value, then asserts it. */
    public static void esperarIgual(Object esperado, Callable<Object> leitura) throws Exception {
        try {
            esperar(() -> esperado.equals(leitura.call()) ? true : null);
        } catch (AssertionError e) {
            assertEquals(esperado, ler(leitura));
        }
    }

    private static <T extends Window> T mostrada(Class<T> tipo) {
        for (Window janela : Window.getWindows()) {
            if (janela.getClass() == tipo && janela.isShowing()) {
                return tipo.cast(janela);
            }
        }
        return null;
    }

    /** The showing window of exactly this class, once it opens. */
    public static <T extends Window> T janela(Class<T> tipo) throws Exception {
        return esperar(() -> mostrada(tipo));
    }

    public static boolean aberta(Class<? extends Window> tipo) throws Exception {
        return ler(() -> mostrada(tipo) != null);
    }

    /** Waits for a message or confirmation, answers it and returns its text. */
    public static String responder(int resposta) throws Exception {
        JOptionPane painel = esperar(() -> {
            for (Window janela : Window.getWindows()) {
                if (janela instanceof JDialog && janela.isShowing()) {
                    return achar(janela, JOptionPane.class, p -> true);
                }
            }
            return null;
        });
        ler(() -> {
            painel.setValue(resposta);
            return null;
        });
        esperar(() -> painel.isShowing() ? null : true);
        return String.valueOf(painel.getMessage());
    }

    public static String mensagem() throws Exception {
        return responder(JOptionPane.OK_OPTION);
    }

    /** Clicks the button or menu item with this text. */
    public static void clicar(Container raiz, String texto) throws Exception {
        AbstractButton botao = ler(() -> achar(raiz, AbstractButton.class, b -> texto.equals(b.getText())));
        naTela(botao::doClick);
    }

    /** The first component of the type under raiz, menus included, that meets the condition. */
    public static <T extends Component> T achar(Container raiz, Class<T> tipo, Predicate<T> condicao) {
        Component[] filhos = raiz instanceof JMenu ? ((JMenu) raiz).getMenuComponents() : raiz.getComponents();
        for (Component filho : filhos) {
            if (tipo.isInstance(filho) && condicao.test(tipo.cast(filho))) {
                return tipo.cast(filho);
            }
            if (filho instanceof Container) {
                T achado = achar((Container) filho, tipo, condicao);
                if (achado != null) {
                    return achado;
                }
            }
        }
        return null;
    }

    public static void fecharTudo() throws Exception {
        ler(() -> {
            for (Window janela : Window.getWindows()) {
                janela.dispose();
            }
            return null;
        });
    }
}
