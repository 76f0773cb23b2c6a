package com.vallenix.android.ubb.latex.element;

/** The LaTeX formulas of a UbbView: how they are shown. */
public class LatexElement {
    public enum Style {
        EDITABLE
    }
}
