/*
 * Stand-in for DynamicPDF for Java (com.cete.dynamicpdf), which no package registry serves.
 * Only the members this program calls; draw writes a real PDF through Apache PDFBox.
 */
package com.cete.dynamicpdf;

import com.cete.dynamicpdf.pageelements.Label;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;

public class Document {

    private final List<Page> pages = new ArrayList<>();
    private String creator;
    private String author;
    private String title;

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Page> getPages() {
        return pages;
    }

    /**
     * Writes the document as a PDF file at filePath, one PDF page per Page, in order.
     */
    public void draw(String filePath) throws IOException {
        try (PDDocument pdf = new PDDocument()) {
            PDDocumentInformation info = pdf.getDocumentInformation();
            info.setCreator(creator);
            info.setAuthor(author);
            info.setTitle(title);
            for (Page page : pages) {
                PDPage pdfPage = new PDPage(page.getMediaBox());
                pdf.addPage(pdfPage);
                float top = page.getMediaBox().getHeight() - page.margin;
                try (PDPageContentStream content = new PDPageContentStream(pdf, pdfPage)) {
                    for (Label label : page.getElements()) {
                        label.draw(content, page.margin, top);
                    }
                }
            }
            pdf.save(new File(filePath));
        }
    }
}
