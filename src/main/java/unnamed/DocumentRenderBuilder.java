/*
 * Walks the document's top-level nodes once, gathering the non-"p" ones until a "p" or the end and
 * handing each group to addParagraph, which lays its text into one spannable and records its runs.
 * A running offset carries across paragraphs, so every paragraph's and run's start and end are
 * positions in the whole document's text. Blank groups without an image are dropped without moving
 * the offset, so those positions stay contiguous.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes a UbbView's paragraphs from a document: each "[p]" is a paragraph, and the nodes between
 * paragraphs make one of their own. Text keeps its styles ("[b]" bold, "[i]" italic, "[u]"
 * underlined, a "color:#RRGGBB" attribute its colour); an image shows as a placeholder word and a
 * formula as its source. A blank shows its value on its background colour, and an extended tag's
 * text is one run.
 */
public class DocumentRenderBuilder {
    /**
     * Its four characters take four positions in the text indexes, as any run's text does.
     */
    static final String IMAGE_TEXT = "[图片]";

    protected final UbbView ubbView;

    public DocumentRenderBuilder(UbbView ubbView) {
        this.ubbView = ubbView;
    }

    public DocumentRender build(UbbDocument document) {
        List<ParagraphElement> paragraphs = new ArrayList<>();
        List<BaseSpec> loose = new ArrayList<>();
        int offset = 0;
        List<BaseSpec> elements = document == null ? new ArrayList<>() : document.getElements();
        for (BaseSpec spec : elements) {
            if ("p".equals(spec.tag)) {
                // Loose nodes before the "p" are flushed first to keep document order: one loose
                // character then a "p" giving two characters make paragraphs 0–1 and 1–3.
                offset = addParagraph(paragraphs, loose, offset);
                loose = new ArrayList<>();
                List<BaseSpec> content = new ArrayList<>();
                content.add(spec);
                offset = addParagraph(paragraphs, content, offset);
            } else {
                loose.add(spec);
            }
        }
        // Nodes after the last "p" form the closing paragraph; its end isn't needed any further.
        addParagraph(paragraphs, loose, offset);
        return new DocumentRender(ubbView, paragraphs);
    }

    private int addParagraph(List<ParagraphElement> paragraphs, List<BaseSpec> content, int offset) {
        StringBuilder plain = new StringBuilder();
        for (BaseSpec spec : content) {
            plain.append(spec.getText());
        }
        // Whitespace-only content with no image anywhere inside is skipped, and the offset comes
        // back unchanged.
        if (plain.toString().trim().isEmpty() && !containsImage(content)) {
            return offset;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        // A paragraph built from a single node keeps that node; a group of several gets null.
        ParagraphElement paragraph = new ParagraphElement(ubbView, content.size() == 1 ? content.get(0) : null, text);
        // Must be set before append, because addRun adds paragraph.start to each run's local
        // position.
        paragraph.start = offset;
        append(paragraph, content, text);
        paragraph.end = offset + text.length();
        paragraphs.add(paragraph);
        return paragraph.end;
    }

    private static boolean containsImage(List<BaseSpec> specs) {
        for (BaseSpec spec : specs) {
            if ("img".equals(spec.tag) || containsImage(spec.children)) {
                return true;
            }
        }
        return false;
    }

    private void append(ParagraphElement paragraph, List<BaseSpec> specs, SpannableStringBuilder text) {
        for (BaseSpec spec : specs) {
            int from = text.length();
            if (spec.isText()) {
                text.append(spec.text);
                addRun(paragraph, createElement(spec), from, text);
            } else if (spec instanceof InputElement) {
                text.append(spec.getText());
                addRun(paragraph, createElement(spec), from, text);
                int background = ((InputElement) spec).style.getBackgroundColor();
                // A background of 0 adds no span.
                if (background != 0) {
                    text.setSpan(new BackgroundColorSpan(background), from, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (spec instanceof ExtendedElement) {
                text.append(spec.getText());
                addRun(paragraph, createElement(spec), from, text);
                style(spec, text, from, text.length());
            } else if ("img".equals(spec.tag)) {
                text.append(IMAGE_TEXT);
                // An image run spans the placeholder: starting at local 5 it covers 5 to 9,
                // shifted by the paragraph's start.
                addRun(paragraph, new ImageElement(ubbView, spec), from, text);
            } else if ("tex".equals(spec.tag)) {
                text.append(spec.getText());
                addRun(paragraph, new FormulaElement(ubbView, spec), from, text);
            } else {
                // Any other tag, "p" and "b" among them, adds no run of its own: its children are
                // laid out first, then its style spans all they added, so nested tags stack their
                // spans.
                append(paragraph, spec.children, text);
                style(spec, text, from, text.length());
            }
        }
    }

    /** The element of a run of text; the factory's where one is given. */
    protected UbbElement createElement(BaseSpec spec) {
        return new UbbElement(ubbView, spec);
    }

    private static void addRun(ParagraphElement paragraph, UbbElement run, int from, SpannableStringBuilder text) {
        // Local to document positions: paragraph start 10, from 3 and text length 7 give a run
        // from 13 to 17.
        run.start = paragraph.start + from;
        run.end = paragraph.start + text.length();
        // A node that added no text gets no run, so no zero-width run is kept for hit tests.
        if (run.end > run.start) {
            paragraph.children.add(run);
        }
    }

    private static void style(BaseSpec spec, SpannableStringBuilder text, int from, int to) {
        if (to <= from) {
            return;
        }
        if ("b".equals(spec.tag)) {
            text.setSpan(new StyleSpan(Typeface.BOLD), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if ("i".equals(spec.tag)) {
            text.setSpan(new StyleSpan(Typeface.ITALIC), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if ("u".equals(spec.tag)) {
            text.setSpan(new UnderlineSpan(), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The colour is read for every tag, styled or not, and spans the same range.
        String color = spec.getStyle("color");
        if (color != null) {
            try {
                text.setSpan(new ForegroundColorSpan(Color.parseColor(color)), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException e) {
                // a colour that can't be read leaves the text in the view's colour
            }
        }
    }
}
