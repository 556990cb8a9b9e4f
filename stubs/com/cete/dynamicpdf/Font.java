/*
 * Stand-in for DynamicPDF for Java (com.cete.dynamicpdf), which no package registry serves.
 * Only the members this program calls; the fonts are PDFBox's standard 14 fonts.
 */
package com.cete.dynamicpdf;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

public class Font {

    private final PDFont pdfFont;

    private Font(PDFont pdfFont) {
        this.pdfFont = pdfFont;
    }

    public static Font getHelvetica() {
        return new Font(new PDType1Font(Standard14Fonts.FontName.HELVETICA));
    }

    /**
     * The PDFBox font that labels are written with.
     */
    public PDFont getPDFont() {
        return pdfFont;
    }
}
