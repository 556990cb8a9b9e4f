/*
 * Holds four int values that together form a custom report selection, each read and written
 * through a plain getter and setter pair. A Relatorios object is the second argument of the
 * personalized listing and counting methods in InterfaceRelatorios.
 */
package DrareRen;

public class Relatorios {
    /**
     * All four fields start at 0 until set, and the setters accept any int without a range check,
     * so callers decide which values are meaningful.
     */
    private int relatorioCheckPavimento;
    private int relatorioCheckGerencia;
    private int relatorioCheckModeloMicro;
    private int relatorioCheckCompleto;

    public int getRelatorioCheckPavimento() {
        return relatorioCheckPavimento;
    }

    public void setRelatorioCheckPavimento(int relatorioCheckPavimento) {
        this.relatorioCheckPavimento = relatorioCheckPavimento;
    }

    public int getRelatorioCheckGerencia() {
        return relatorioCheckGerencia;
    }

    public void setRelatorioCheckGerencia(int relatorioCheckGerencia) {
        this.relatorioCheckGerencia = relatorioCheckGerencia;
    }

    public int getRelatorioCheckModeloMicro() {
        return relatorioCheckModeloMicro;
    }

    public void setRelatorioCheckModeloMicro(int relatorioCheckModeloMicro) {
        this.relatorioCheckModeloMicro = relatorioCheckModeloMicro;
    }

    public int getRelatorioCheckCompleto() {
        return relatorioCheckCompleto;
    }

    public void setRelatorioCheckCompleto(int relatorioCheckCompleto) {
        this.relatorioCheckCompleto = relatorioCheckCompleto;
    }
    
}
