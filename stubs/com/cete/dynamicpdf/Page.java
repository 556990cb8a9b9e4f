/*
 * Stand-in for DynamicPDF for Java (com.cete.dynamicpdf), which no package registry serves.
 * Only the members this program calls; Document writes the pages through Apache PDFBox.
 */
package com.cete.dynamicpdf;

import com.cete.dynamicpdf.pageelements.Label;

import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.common.PDRectangle;

public class Page {

    private final List<Label> elements = new ArrayList<>();
    private final PDRectangle mediaBox;
    final float margin;

    public Page(PageSize size, PageOrientation orientation, float margin) {
        this.mediaBox = orientation == PageOrientation.LANDSCAPE
                ? new PDRectangle(size.height, size.width)
                : new PDRectangle(size.width, size.height);
        this.margin = margin;
    }

    public List<Label> getElements() {
        return elements;
    }

    PDRectangle getMediaBox() {
        return mediaBox;
    }
}
