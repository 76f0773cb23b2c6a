/*
 * Extends Question with the explanation text, per-part answer accessories, tag, flag and keypoint
 * lists, a source string and a quiz id, so one object carries both a question and its worked
 * solution. The copy constructor hands the base part to Question's copy constructor and then
 * copies each of these fields by reference.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.business.question.data.accessory.LabelContentAccessory;

import java.util.List;

public class Solution extends Question {
   //解析内容
   private String solution;
    private List<IdName> tags;

    /**
     * Holds nested Solution objects, so a solution can form a tree; the copy constructor still
     * copies it, and the deprecated accessors below still expose it.
     */
    @Deprecated
    private List<Solution> subQuestions;

    //(本题的)分项答案
    private List<LabelContentAccessory> solutionAccessories;

    //元素标签 每个元素只要有id和name
    private List<IdName> flags;

    /**
     * No setter exists for keypoints or quizId; inside this class only the copy constructor
     * assigns them.
     */
    private List<IdName> keypoints;

    private String source;

    private long quizId;

    /**
     * Plain assignment means the new object shares the same list instances as copy, so adding to
     * getTags() on one is visible through the other. A null copy cannot succeed, because the field
     * reads below dereference it.
     */
    public Solution(Solution copy) {
        super(copy);
        solutionAccessories = copy.solutionAccessories;
        solution = copy.solution;
        source = copy.source;
        tags = copy.tags;
        flags = copy.flags;
        keypoints = copy.keypoints;
        quizId = copy.quizId;
        subQuestions = copy.subQuestions;
    }

    /**
     * Leaves every field at its default: null lists and strings, and quizId 0.
     */
    public Solution() {
    }

    public List<IdName> getFlags() {
        return flags;
    }

    public void setFlags(List<IdName> flags) {
        this.flags = flags;
    }

    public List<IdName> getKeypoints() {
        return keypoints;
    }

    public long getQuizId() {
        return quizId;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public List<LabelContentAccessory> getSolutionAccessories() {
        return solutionAccessories;
    }

    public void setSolutionAccessories(List<LabelContentAccessory> solutionAccessories) {
        this.solutionAccessories = solutionAccessories;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Deprecated
    public List<Solution> getSubQuestions() {
        return subQuestions;
    }

    @Deprecated
    public void setSubQuestions(List<Solution> subQuestions) {
        this.subQuestions = subQuestions;
    }

    public List<IdName> getTags() {
        return tags;
    }

    public void setTags(List<IdName> tags) {
        this.tags = tags;
    }
}
