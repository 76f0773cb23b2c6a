/*
 * Shows UBB markup text: setUbb tokenizes and parses the string into a document and builds a
 * DocumentRender bound to this view, onMeasure lays out each paragraph at the available width and
 * stacks them, and onDraw paints mark backgrounds, text, marks and selection in that order.
 * Touches go through onTouchEvent, which hands handle drags to the TextSelector, drags over
 * elements implementing the scroll bar callback to that element, long presses to LongPressChecker
 * to start a selection, and short taps to the render's click handling and the element click
 * listener. The selector, the render and the touch fields downX, downY, lastX and lastDownTime are
 * shared by these paths and reset on up.
 */
package com.vallenix.android.ubb;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.ubb.latex.element.LatexElement;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnnotationElement;
import unnamed.BaseSpec;
import unnamed.CollectionUtils2;
import unnamed.Colors;
import unnamed.ContainerElement;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import unnamed.DocumentRender;
import unnamed.DocumentRenderBuilder;
import unnamed.FormulaElement;
import unnamed.ImageElement;
import unnamed.ListUtils2;
import unnamed.LoadCallback;
import unnamed.ParagraphElement;
import unnamed.SelectInfo;
import unnamed.SelectionHelper;
import unnamed.Styleable;
import unnamed.UbbDocument;
import unnamed.UbbElement;
import unnamed.UbbLexer;
import unnamed.UbbParser;

/**
 * 一段Ubb文字，带一些文本处理 （获取选中的文本，选中文本样式等）
 */
public class UbbView extends View {

    public static final int DEFAULT_MIN_WIDTH = DensityUtils.dpToPx(60F);
    public static final int DEFAULT_MIN_HEIGHT = DensityUtils.dpToPx(40F);
    public static final String TAG = UbbView.class.getSimpleName();
    /**
     * Largest finger movement on either axis, 20dp, for a touch to still count as a click or a
     * long press.
     */
    public static final int CLICK_SLOP = DensityUtils.dpToPx(20f);

    public FormulaElement.Delegate formulaDelegate;
    public ImageElement.Delegate imageDelegate;
    public ElementClickListener elementClickListener;
    public int indentNum;
    public int textSize; 
    public float letterSpacing;
    public int textColor;
    public int lineSpacing; 
    public int paragraphSpacing; 
    public LatexElement.Style latexStyle = LatexElement.Style.EDITABLE;
    public int maxLine;
    public boolean autoSize = false;
    public int selectCursorWidth = DensityUtils.dpToPx(2F);
    public int selectCursorCircleRadius = DensityUtils.dpToPx(5F);
    public int selectCursorColor = 0xFF3C7CFC;
    public int selectColor = 0x333C7CFC;
    /**
     * When true, onTouchEvent declines every event so touches pass to other handlers.
     */
    public boolean touchHandled;
    /**
     * Replaceable through setSelector, which hands over the current state first.
     */
    public TextSelector selector = new TextSelector();
    /**
     * Drawn both beneath the text and above it in onDraw.
     */
    public List<MarkInfo> markList = new ArrayList<>();
    public UbbDocument document;
    public DocumentRender documentRender;
    public int markStyle = 1;
    public boolean debug = false;
    public ViewGroup scrollView;
    public int downX;
    public int downY;
    /**
     * Last x seen during a scroll-bar drag; -1 after an up means the next drag starts with no
     * delta.
     */
    public int lastX;
    /**
     * Wall-clock time of the last down, compared against the tap, long-press and 150 ms click
     * limits.
     */
    public long lastDownTime;

    public UbbView(Context context) {
        this(context, null);
    }

    public UbbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UbbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These defaults are overwritten by readAttributes, which falls back to the same values;
        // readAttributes can also set a document from ubb_text, which is why the preview check
        // runs after it.
        paragraphSpacing = DimenUtils.toPixels(getContext(), 10);
        textSize = DimenUtils.toPixels(getContext(), 18);
        lineSpacing = DimenUtils.toPixels(getContext(), 10);
        readAttributes(context, attrs, defStyleAttr);
        setupEditModePreview();
    }

    // 预览一个默认的ubb效果
    public void setupEditModePreview() {
        // Installed on every construction, not only in the editor.
        imageDelegate = this::onImageClicked;
        formulaDelegate = this::onFormulaClicked;
        // isInEditMode is true only inside layout tools, so the sample text is set only there, and
        // only when no document with elements exists.
        if (isInEditMode() && (document == null || CollectionUtils2.isEmpty(document.getElements()))) {
            String data = "[p][em=color:#FF430F]这是一段[/em][float_=color_:#FF430F]0.5分[/float_]Ubb预览文案，你也可以使用\n[b=color:#FF430F]app:ubb_text=\"一段Ubb数据\"[/b]\n设置自己的文案进行预览[/p]";
            setUbb(data);
        }

    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // The TypedArray must be recycled once all values are read, as done at the end.
        TypedArray t = context.obtainStyledAttributes(attrs, Styleable.UbbViewNew, defStyleAttr, 0);
        textSize = (int) t.getDimension(Styleable.UbbViewNew_ubb_textSize, DimenUtils.toPixels(context, 18));
        textColor = t.getColor(Styleable.UbbViewNew_ubb_textColor, getResources().getColor(Colors.ubb_text_default));
        lineSpacing = (int) t.getDimension(Styleable.UbbViewNew_ubb_lineSpace, DimenUtils.toPixels(context, 10));
        paragraphSpacing = (int) t.getDimension(Styleable.UbbViewNew_ubb_paragraphSpace, DimenUtils.toPixels(getContext(), 10));
        indentNum = t.getInteger(Styleable.UbbViewNew_ubb_indentNum, 0);
        maxLine = t.getInteger(Styleable.UbbViewNew_ubb_maxLine, -1);
        letterSpacing = t.getFloat(Styleable.UbbViewNew_ubb_letterSpacing, 0f);
        setUbb(t.getString(Styleable.UbbViewNew_ubb_text));
        // Selection is off unless the ubb_selectable attribute turns it on.
        selector.setSelectable(t.getBoolean(Styleable.UbbViewNew_ubb_selectable, false));
        t.recycle();
    }

    public void setUbb(String ubb) {
        // Lexer tokens feed the parser, and the resulting document gets a render built for this
        // view.
        UbbDocument CiDocument = new UbbParser().parse(UbbLexer.tokenize(ubb));
        setUbb(CiDocument, new DocumentRenderBuilder(this));
    }

    /**
     * A new document changes paragraph sizes, so both layout and redraw are requested.
     */
    public void setUbb(UbbDocument document, DocumentRenderBuilder render) {
        this.document = document;
        this.documentRender = render.build(document);
        requestLayout();
        invalidate();
    }

    /**
     * Requires setUbb to have run first, since it reads document directly.
     */
    public List<BaseSpec> search(String keyword) {
        return document.search(keyword);
    }

    /**
     * Returns an empty list when no render exists; otherwise walks all paragraphs with
     * collectInstances.
     */
    public <T extends UbbElement> List<T> findElements(Class<T> clazz) {
        List<T> result = new ArrayList<>();
        if (documentRender == null) {
            return result;
        }
        collectInstances(clazz, documentRender.getParagraphs(), result);
        return result;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public int getMaxLine() {
        return maxLine;
    }

    /** This many dp in pixels on this view's screen. */
    public float dpToPx(int dp) {
        // With density 2.0, 10dp gives 20f.
        return dp * getResources().getDisplayMetrics().density;
    }

    public void setLatexStyle(LatexElement.Style latexStyle) {
        this.latexStyle = latexStyle;
    }

    public LatexElement.Style getLatexStyle() {
        return latexStyle;
    }

    public void setIndent(int indentNum) {
        this.indentNum = indentNum;
    }

    public int getIndentNum() {
        return indentNum;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    /**
     * Only stores the value; no layout or redraw is requested here.
     */
    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        // A size of 0 is ignored and the old size kept.
        if (textSize == 0) {
            return;
        }
        this.textSize = textSize;
        requestLayout();
        invalidate();
    }

    /**
     * The text size in pixels is used as the line height.
     */
    public int getLineHeight() {
        return getTextSize();
    }
    
    @Deprecated
    public DocumentRender getDocumentRender() {
        return documentRender;
    }

    public int getSelectCursorCircleRadius() {
        return selectCursorCircleRadius;
    }

    public void setSelectCursorCircleRadius(int selectCursorCircleRadius) {
        this.selectCursorCircleRadius = selectCursorCircleRadius;
    }

    public int getSelectCursorWidth() {
        return selectCursorWidth;
    }

    public void setSelectCursorWidth(int selectCursorWidth) {
        this.selectCursorWidth = selectCursorWidth;
    }

    public int getSelectCursorColor() {
        return selectCursorColor;
    }

    public void setSelectCursorColor(int selectCursorColor) {
        this.selectCursorColor = selectCursorColor;
    }

    public int getSelectColor() {
        return selectColor;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public int getLineCount() {
        if (documentRender == null) {
            return 0;
        }

        return documentRender.getLineCount();
    }

    /**
     * Turning selection off also drops any current selection.
     */
    public void setSelectable(boolean select) {
        selector.setSelectable(select);
        if (!select) {
            clearSelection();
        }
    }

    public List<Rect> getSelectRectOnScreen() {
        SelectInfo selectInfo = selector.getSelectInfo();
        return SelectionHelper.getRectsOnScreen(this, documentRender, selectInfo.start, selectInfo.end);
    }

    /**
     * Sets a new range directly without turning on the selecting flag, then redraws.
     */
    public void setSelectIndex(int startIndex, int endIndex) {
        selector.setSelectInfo(new SelectInfo(startIndex, endIndex));
        invalidate();
    }

    /**
     * Clears the range in place on the shared SelectInfo object and redraws.
     */
    public void clearSelection() {
        selector.setSelecting(false);
        selector.getSelectInfo().clear();
        invalidate();
    }

    /**
     * The incoming selector first copies the current state and shared SelectInfo, so a selection
     * in progress survives the swap.
     */
    public void setSelector(@NonNull TextSelector selector) {
        selector.copyFrom(this.selector);
        this.selector = selector;
    }

    public SelectInfo getSelectInfo() {
        return selector.getSelectInfo();
    }

    /**
     * Requires a render, as it reads documentRender directly.
     */
    public String getSelectText() {
        SelectInfo selectInfo = selector.getSelectInfo();
        return documentRender.getText(selectInfo.start, selectInfo.end);
    }

    public UbbDocument getDocument() {
        return document;
    }

    public boolean getDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public ViewGroup getScrollView() {
        return scrollView;
    }

    /**
     * A null argument is ignored and the previous scroll view kept; the installed listener returns
     * false, so the scroll view still handles its own touches.
     */
    public void setScrollView(ViewGroup scrollView) {
        if (scrollView == null) {
            return;
        }
        this.scrollView = scrollView;
        scrollView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (UbbView.getSelector(UbbView.this).isSelecting()) {
                    UbbView.getSelectionDelegate(UbbView.this);
                }
                return false;
            }
        });
    }

    /**
     * Same conversion as TextSelector.toIndexX: view coordinates minus padding, truncated.
     */
    public final int toContentX(float indexX) {
        return (int) (indexX - getPaddingLeft());
    }

    public final int toContentY(float indexY) {
        return (int) (indexY - getPaddingTop());
    }

    public void setParagraphSpacing(int paragraphSpacing) {
        this.paragraphSpacing = paragraphSpacing;
        requestLayout();
        invalidate();
    }

    public ElementClickListener getElementClickListener() {
        return elementClickListener;
    }

    public void setElementClickListener(ElementClickListener elementClickListener) {
        this.elementClickListener = elementClickListener;
    }

    public ImageElement.Delegate getImageDelegate() {
        return imageDelegate;
    }

    public FormulaElement.Delegate getFormulaDelegate() {
        return formulaDelegate;
    }

    private void onImageClicked(final String url, int indexX, int indexY, LoadCallback callback) {
        getImageProcessor();
    }

    private void onFormulaClicked(final String url, int indexX, int indexY, LoadCallback callback) {
        getImageProcessor();
    }

    private ImageProcessor getImageProcessor() {
        return DefaultProvider.getInstance().getProcessor();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Translating by padding lets the render draw in content coordinates; save and restore
        // keep the translation from leaking into later drawing.
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        if (documentRender != null) {
            // The order sets layering: mark backgrounds under the text, marks over it, and the
            // selection highlight on top.
            documentRender.drawMarkBackgrounds(canvas, markList);
            documentRender.draw(canvas);
            documentRender.drawMarks(canvas, markList);
            documentRender.drawSelection(canvas, getSelectInfo());
        }
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no render, the base View measurement is used.
        if (documentRender == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int selfNeededWidth = getPaddingLeft() + getPaddingRight();
        // No room left after padding under an AT_MOST or EXACTLY spec also falls back to the base
        // measurement.
        if ((widthSpecSize == 0 || widthSpecSize - selfNeededWidth <= 0) && widthSpecMode != MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int measuredWidth = selfNeededWidth;
        int measuredHeight = 0;
        int paragraphCount = documentRender.getParagraphs().size();
        // Each paragraph is laid out at y equal to the height so far, so paragraphs stack, with
        // spacing only between them. Example: heights 40 and 60, spacing 10, top and bottom
        // padding 8 each give 40 + 10 + 60 + 16 = 126.
        for (int i = 0; i < paragraphCount; i++) {
            ParagraphElement paragraph = documentRender.getParagraphs().get(i);
            paragraph.layout(0, measuredHeight, widthSpecSize - selfNeededWidth, new ArrayList<Float>());
            measuredHeight += paragraph.getHeight();
            if (i != paragraphCount - 1) {
                measuredHeight += paragraphSpacing;
            }
            // Width tracks the widest paragraph plus horizontal padding.
            if (paragraph.getWidth() > measuredWidth - selfNeededWidth) {
                measuredWidth = paragraph.getWidth() + selfNeededWidth;
            }
        }
        measuredHeight += getPaddingTop() + getPaddingBottom();

        final int widthSize;
        switch (widthSpecMode) {
            case MeasureSpec.UNSPECIFIED:
                widthSize = measuredWidth;
                break;
            case MeasureSpec.AT_MOST:
                // AT_MOST takes the smaller of the limit and the content size; EXACTLY and any
                // other mode take the spec size.
                widthSize = Math.min(widthSpecSize, measuredWidth);
                break;
            case MeasureSpec.EXACTLY:
            default:
                widthSize = widthSpecSize;
                break;
        }


        final int heightSize;
        switch (heightSpecMode) {
            case MeasureSpec.UNSPECIFIED:
                heightSize = measuredHeight;
                break;
            case MeasureSpec.AT_MOST:
                heightSize = Math.min(heightSpecSize, measuredHeight);
                break;
            case MeasureSpec.EXACTLY:
            default:
                heightSize = heightSpecSize;
                break;
        }
        setMeasuredSize(widthSize, heightSize);
    }

    public static TextSelector getSelector(UbbView view) {
        return view.selector;
    }

    public static SelectionListener getSelectionDelegate(UbbView view) {
        return null;
    }

    public static boolean dispatchSelectionTouch(UbbView view, MotionEvent event) {
        return view.handleSelectionTouch(event);
    }

    /**
     * Starts a selection at the event point with no listener, redrawing only when one begins.
     */
    public final boolean handleSelectionTouch(MotionEvent event) {
        if (selector.startSelect(event, this, documentRender, null)) {
            postInvalidate();
            return true;
        }
        return false;
    }

    /**
     * Fires selection start for a long press: postCheck schedules it after the long-press timeout,
     * runNow fires it at once, and clear cancels a pending run.
     */
    public class LongPressChecker implements Runnable {
        public MotionEvent pendingEvent;
        /**
         * Only the copy made by MotionEvent.obtain is owned and recycled here; events passed to
         * runNow belong to the framework.
         */
        private MotionEvent ownedEvent;

        public LongPressChecker() {
        }

        public void clear() {
            pendingEvent = null;
            if (ownedEvent != null) {
                ownedEvent.recycle();
                ownedEvent = null;
            }
            UbbView.this.removeCallbacks(this);
        }

        public void runNow(MotionEvent event) {
            pendingEvent = event;
            this.run();
        }

        public void postCheck(MotionEvent event) {
            pendingEvent = event;
            ownedEvent = event;
            UbbView.this.postDelayed(this, ViewConfiguration.getLongPressTimeout());
        }

        @Override
        public void run() {
            // Removing callbacks first keeps a scheduled run from firing again after runNow.
            UbbView.this.removeCallbacks(this);
            if (pendingEvent != null) {
                UbbView.dispatchSelectionTouch(UbbView.this, pendingEvent);
                // Clearing comes after dispatch because clear recycles the owned event being
                // dispatched.
                clear();
            }
        }
    }

    public final LongPressChecker gestureHandler = new LongPressChecker();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without paragraphs, or when touch handling is switched off, the event is left to others.
        if (documentRender == null || ListUtils2.isEmpty(documentRender.getParagraphs()) || touchHandled) {
            return false;
        }

        boolean handled = false;
        // Every event cancels a pending long-press check, so the delayed check fires only when no
        // further event arrives before the timeout; MOVE has its own long-press test for the other
        // case.
        gestureHandler.clear();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastDownTime = System.currentTimeMillis();
                downX = (int)event.getX();
                downY = (int)event.getY();
                lastX = downX;
                UbbElement element = documentRender.getElementAt(toContentX(downX), toContentY(downY));
                // The down is taken only if selection is enabled, the listener check passes, or
                // the touch is on an ImageElement; otherwise it goes to the base View.
                if (selector.isSelectable() || !CollectionUtils2.isNull(elementClickListener) || element instanceof ImageElement) {
                    // A hit on a selection handle claims the gesture before any long-press check
                    // is posted.
                    if (selector.onTouch(event, this, documentRender, scrollView, null)) {
                        return true;
                    }
                    // A copy is posted because the framework reuses the original event after this
                    // call returns.
                    gestureHandler.postCheck(MotionEvent.obtain(event));
                    handled = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selector.onTouch(event, this, documentRender, scrollView, null)) {
                    handled = true;
                } else {
                    // This local check only needs the tap timeout, which is shorter than the
                    // long-press timeout used by the static isLongPress below.
                    boolean isLongPress = (System.currentTimeMillis() - lastDownTime > ViewConfiguration.getTapTimeout());
                    boolean isOverDragScroll = false;
                    UbbElement touchElement = documentRender.findElementAt(toContentX(event.getX()), toContentY(event.getY()), false);
                    if (touchElement != null && touchElement instanceof SelectionScrollBar.ScrollBarCallback) {
                        isOverDragScroll = true;
                    }
                    SelectionScrollBar.ScrollBarCallback overDragScrollCallback = null;
                    // The drag goes to the element only when no selection is shown, the finger has
                    // been down past the tap timeout, and the element reports itself draggable;
                    // the cast relies on the instanceof check above. Otherwise a held, nearly
                    // still finger starts a selection at once.
                    if (!selector.isSelecting() && isLongPress && isOverDragScroll && (overDragScrollCallback = (SelectionScrollBar.ScrollBarCallback) touchElement).isDraggable()) {
                        if (scrollView != null) {
                            scrollView.requestDisallowInterceptTouchEvent(true);
                        } else {
                            // 尝试父布局直接关掉ScrollView滑动
                            if (getParent() != null) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                        // lastX of -1 means no earlier position, so the current x is passed and
                        // the first drag step has zero delta.
                        if (lastX != -1) {
                            overDragScrollCallback.drag(event.getX(), event.getY(), lastX);
                        } else {
                            overDragScrollCallback.drag(event.getX(), event.getY(), (int)event.getX());
                        }
                        lastX = (int) event.getX();
                        invalidate();
                        handled = true;
                    } else if (isLongPress(lastDownTime, event.getX() - downX, event.getY() - downY)) {
                        // 长按手势
                        gestureHandler.runNow(event);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Resetting lastX and the handle state ends any drag, and the parent may intercept
                // touches again.
                lastX = -1;
                selector.setState(TextSelector.SELECTION_NONE);
                if (scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }
                // 判断是否点击到元素，如果是的话再判断需不需要回调到调用处处理
                if (isClick(lastDownTime, event.getX() - downX, event.getY() - downY)) {
                    // A tap within 150 ms and CLICK_SLOP goes first to the render's click
                    // handling, then to the element under the point: no element, or one the
                    // listener does not consume, leads to performClick, while an ImageElement
                    // reaches neither.
                    selector.isSelecting();
                    int indexX = toContentX(event.getX());
                    int indexY = toContentY(event.getY());
                    documentRender.handleClick(indexX, indexY);
                    UbbElement touchElement = documentRender.getElementAt(indexX, indexY);
                    if (touchElement == null) {
                        this.performClick();
                    } else if (touchElement instanceof ImageElement) {
                        getImageProcessor();
                    } else if (elementClickListener != null && elementClickListener.onElementClick(touchElement, indexX, indexY)) {
                    } else {
                        this.performClick();
                    }
                } else {
                    // A longer gesture lets the selector report or clear the selection on up.
                    selector.onTouch(event, this, documentRender, scrollView, null);
                }
                handled = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel only resets the selector's handle state; the range is kept.
                selector.onTouch(event, this, documentRender, scrollView, null);
                if (scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }
                handled = true;
                break;
            default:
                // Any other action, such as extra pointers, is consumed.
                handled = true;
                break;
        }
        if (handled) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Collects depth-first into result; a matching element is added without searching its own
     * children, and only ContainerElement children are searched, so a matching container is added
     * once and its matching children are not.
     */
    public static <T extends UbbElement> void collectInstances(Class<T> clazz, List<? extends UbbElement> elements, List<T> result) {
        if (CollectionUtils2.isEmpty(elements)) {
            return;
        }
        for (UbbElement element : elements) {
            if (clazz.isInstance(element)) {
                result.add((T) element);
            } else if (element instanceof ContainerElement) {
                ContainerElement tempElement = (ContainerElement) element;
                collectInstances(clazz, tempElement.getChildren(), result);
            }
        }
    }

    /**
     * A long press needs at least the long-press timeout since down and no more than CLICK_SLOP on
     * each axis.
     */
    public static boolean isLongPress(long downTime, float offsetX, float offsetY) {
        if ((System.currentTimeMillis() - downTime) < ViewConfiguration.getLongPressTimeout()) {
            return false;
        }
        if (Math.abs(offsetX) > CLICK_SLOP) {
            return false;
        }
        if (Math.abs(offsetY) > CLICK_SLOP) {
            return false;
        }
        return true;
    }

    /**
     * A click needs at most 150 ms since down and movement within CLICK_SLOP: 100 ms with 5px
     * moved counts, while 200 ms does not.
     */
    public static boolean isClick(long downTime, float offsetX, float offsetY) {
        if ((System.currentTimeMillis() - downTime) > 150) {
            return false;
        }
        if (Math.abs(offsetX) > CLICK_SLOP) {
            return false;
        }
        if (Math.abs(offsetY) > CLICK_SLOP) {
            return false;
        }
        return true;
    }

    public AnnotationElement.Delegate getAnnDelegate() {
        return null;
    }

    public void setAnnDelegate(AnnotationElement.Delegate annDelegate) {

    }

    public SelectionListener getDelegate() {
        return null;
    }

    public void setDelegate(SelectionListener delegate) {

    }

    public void setUbbTouchHandled(boolean touchHandled) {
        this.touchHandled = touchHandled;
    }

    public interface ElementClickListener {
        boolean onElementClick(UbbElement actionEffect, int indexX, int indexY);
    }

    /**
     * Like setMeasuredDimension, valid only inside onMeasure.
     */
    public void setMeasuredSize(int w, int h) {

        setMeasuredDimension(w, h);
    }

    /**
     * The list is kept by reference, so later changes to it appear on the next draw.
     */
    public void setMarkList(List<MarkInfo> markList) {
        this.markList = markList;
        invalidate();
    }

    public void setMarkStyle(int markStyle) {
        this.markStyle = markStyle;
        invalidate();
    }

    public List<MarkInfo> getMarkList() {
        return markList;
    }

    public void setImageProcessor(ImageProcessor imageProcessor) {

    }

    public interface ImageProcessor {

    }

    /**
     * TextSelector calls onSelectStart on a down while a selection is shown, onSelect when a
     * selection starts or ends, and onMarkClick when a selection starts over a mark.
     */
    public interface SelectionListener {
        void onSelect(UbbView view, SelectInfo selection, List<Rect> rects);

        void onSelectStart(UbbView view);

        void onMarkClick(UbbView ubbView, MarkInfo markInfo, List<Rect> pathRect);
    }

    public static class DefaultProvider {
        public static DefaultProvider instance;

        /**
         * Creates the shared instance lazily on the first call, checking again inside the class
         * lock so only one is made under that lock.
         */
        public static DefaultProvider getInstance() {
            if (instance == null) {
                synchronized (DefaultProvider.class) {
                    if (instance == null) {
                        instance = new DefaultProvider();
                    }
                }
            }
            return instance;
        }

        public ImageProcessor getProcessor() {
            return null;
        }
    }
}
