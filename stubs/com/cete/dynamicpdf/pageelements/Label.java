/*
 * Stand-in for DynamicPDF for Java (com.cete.dynamicpdf), which no package registry serves.
 * Only the members this program calls; the text is written through Apache PDFBox.
 */
package com.cete.dynamicpdf.pageelements;

import com.cete.dynamicpdf.Font;
import com.cete.dynamicpdf.TextAlign;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDFont;

/**
 * Text in a box whose top-left corner is (x, y) from the top-left corner inside the page's
 * margin, y growing downwards. "\n" starts a new line; each line is aligned within width.
 */
public class Label {

    private final String text;
    private final float x;
    private final float y;
    private final float width;
    private final Font font;
    private final float fontSize;
    private final TextAlign align;

    public Label(String text, float x, float y, float width, float height, Font font, float fontSize, TextAlign align) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.font = font;
        this.fontSize = fontSize;
        this.align = align;
    }

    /**
     * Writes the text onto a page whose margin box starts at left and top, in PDF points.
     */
    public void draw(PDPageContentStream content, float left, float top) throws IOException {
        if (text == null) {
            return;
        }
        PDFont pdfFont = font.getPDFont();
        float baseline = top - y - fontSize;
        for (String line : text.split("\n")) {
            float free = width - pdfFont.getStringWidth(line) / 1000f * fontSize;
            float offset = align == TextAlign.CENTER ? free / 2 : align == TextAlign.RIGHT ? free : 0;
            content.beginText();
            content.setFont(pdfFont, fontSize);
            content.newLineAtOffset(left + x + offset, baseline);
            content.showText(line);
            content.endText();
            baseline -= fontSize * 1.2f;
        }
    }
}
