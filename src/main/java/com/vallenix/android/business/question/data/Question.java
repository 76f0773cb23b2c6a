/*
 * Holds one question as a mutable bean. The copy constructor shares every reference with its
 * source, so changing the children, accessories, answer or materials through one Question shows
 * through the other, while reassigning a field affects only that object. getAccessoryList gives a
 * list view over the accessory array.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.business.question.data.answer.Answer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One question as the server sends it: its keys, type, UBB content, accessories (options, tags,
 * ...), child questions, the correct answer and the materials that it refers to by index.
 */
public class Question extends BaseQuestion {
    long id;
    /**
     * globalId and content start non-null ("unset" and empty), so a question built without them
     * still returns strings; the other references start null.
     */
    String globalId = "unset";
    int type;
    String content = "";
    Accessory[] accessories;
    List<Question> children;
    Answer correctAnswer;
    List<Integer> materialIndexes;
    List<Material> materials;

    public Question() {
    }

    /**
     * Copies references, not contents.
     */
    public Question(Question copy) {
        id = copy.id;
        globalId = copy.globalId;
        type = copy.type;
        content = copy.content;
        accessories = copy.accessories;
        children = copy.children;
        correctAnswer = copy.correctAnswer;
        materialIndexes = copy.materialIndexes;
        materials = copy.materials;
    }

    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Accessory[] getAccessories() {
        return accessories;
    }

    public void setAccessories(Accessory[] accessories) {
        this.accessories = accessories;
    }

    public List<Accessory> getAccessoryList() {
        // Arrays.asList returns a fixed-size view backed by the array: set writes through to
        // accessories, while add or remove throws. A null array yields an immutable empty list.
        return accessories == null ? Collections.emptyList() : Arrays.asList(accessories);
    }

    public List<Question> getChildren() {
        return children;
    }

    public void setChildren(List<Question> children) {
        this.children = children;
    }

    public Answer getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(Answer correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public List<Integer> getMaterialIndexes() {
        return materialIndexes;
    }

    public List<Material> getMaterials() {
        return materials;
    }

    public void setMaterials(List<Material> materials) {
        this.materials = materials;
    }
}
