package com.vallenix.android.business.question.data.answer;

/**
 * The answer of JSON type IMAGES_TYPE (Answer.IMAGES_TYPE). The app reads none of its fields, so it counts as
 * answered only by its type.
 */
public class ImagesAnswer extends Answer {
    public ImagesAnswer() {
        super(Answer.IMAGES_TYPE);
    }

    @Override
    public boolean isDone() {
        return true;
    }
}
