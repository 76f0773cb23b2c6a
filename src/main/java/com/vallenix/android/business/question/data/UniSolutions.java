/*
 * Holds the solution payload for a paper: the solution list, an optional question card, the
 * materials and related lookup data. dispatchMaterials attaches materials to each solution by one
 * of two routes: when the card has children, it matches each solution's global id to a card item
 * and that item's material keys; otherwise it uses each solution's materialIndexes. Each solution
 * a route handles then goes through mergePluginIntoQuestion, which turns a plugin accessory into
 * an extra Material. The work mutates the solutions and materials in place and returns this, so it
 * runs after the object has been filled.
 */
package com.vallenix.android.business.question.data;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.accessory.PluginAccessory;
import com.vallenix.android.business.question.data.report.BaseCardItem;
import com.vallenix.android.business.question.data.report.ChapterCardItem;
import com.vallenix.android.business.question.data.report.QuestionCard;
import com.vallenix.android.business.question.data.report.QuestionCardItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccessoryUtil;
import unnamed.CollectionUtils2;

/**
 * 试卷或者套卷的统一答案结构
 */
@Keep
public class UniSolutions {
    /**
     * Decides the route in dispatchMaterials: only a non-null card with children enables matching
     * by global id; getCard may return null.
     */
    private QuestionCard card;

    //解析信息
    private List<Solution> solutions = Collections.emptyList();
    /**
     * Fallback list used by getSolutions only when solutions is empty; both lists start as
     * immutable empty lists.
     */
    private List<Solution> questions = Collections.emptyList();

    private List<String> cdnUrls;

    //材料信息
    private List<Material> materials;
    private Map<Long, List<Long>> q2subQuestionIds;

    private String name;

    /**
     * Resolves materials by position: each index in a solution's materialIndexes picks
     * materials.get(index), and indexes at or beyond the list size are dropped. For example, with
     * three materials and indexes [0, 5, 2], the solution gets materials 0 and 2. The picked
     * Material objects are shared rather than copied, and each has its index field set. Solutions
     * with no indexes keep the materials they already had, but still go through the plugin merge.
     */
    private UniSolutions dispatchLegacy() {
        // With no materials, this returns before the loop, so on this route the plugin merge does
        // not run either.
        if (materials == null || materials.isEmpty()) {
            return this;
        }
        for (Solution solution : getSolutions()) {
            //材料本身有索引，需要把该索引的材料，全部放到该解析对应的material字段上
            if (!CollectionUtils2.isEmpty(solution.materialIndexes)) {
                List<Material> tempMaterials = new ArrayList<>();
                for (int index : solution.materialIndexes) {
                    if (index >= materials.size()) {
                        continue;
                    }
                    Material m = materials.get(index);
                    m.index = index;
                    tempMaterials.add(m);
                }
                solution.materials = tempMaterials;
            }

            mergePluginIntoQuestion(solution);
        }

        return this;
    }

    /**
     * Flattens the card tree into a key-to-item map. QuestionCardItem entries are stored under
     * getKey(), ChapterCardItem entries are walked recursively, and other item kinds are ignored.
     * The caller's map is filled in place and returned; when two items share a key, the one
     * visited later replaces the earlier.
     */
    private static Map<String, QuestionCardItem> questionCardMap(List<BaseCardItem> questionCardItems,
                                                                 Map<String, QuestionCardItem> questionCardMap) {
        if (CollectionUtils2.isEmpty(questionCardItems)) {
            return questionCardMap;
        }
        for (BaseCardItem questionCardItem : questionCardItems) {
            if (questionCardItem instanceof QuestionCardItem) {
                QuestionCardItem qc = (QuestionCardItem) questionCardItem;
                questionCardMap.put(qc.getKey(), qc);
            } else if (questionCardItem instanceof ChapterCardItem) {
                ChapterCardItem chapterItem = (ChapterCardItem) questionCardItem;
                questionCardMap(chapterItem.getChildren(), questionCardMap);
            }
        }
        return questionCardMap;
    }

    /**
     * Route choice: a missing card or a card with no children goes to dispatchLegacy; a card with
     * children but no materials only merges plugins; otherwise materials are matched through the
     * card's material keys.
     */
    public UniSolutions dispatchMaterials() {
        if (card == null || !CollectionUtils2.isNotEmpty(card.getChildren())) {
            return dispatchLegacy();
        } else {
            if (CollectionUtils2.isEmpty(materials)) {
                for (Solution solution : getSolutions()) {
                    mergePluginIntoQuestion(solution);
                }
                return this;
            }
        }

        Map<String, QuestionCardItem> questionCardItemsMap = questionCardMap(card.getChildren(),
                new HashMap<String, QuestionCardItem>());

        // 根据GlobalId,把material塞到solution里
        Map<String, Material> globalId2Material = new HashMap<>();
        // Stores each material's list position in its index field and keys the material by
        // globalId; if two materials share a globalId, the later one wins.
        for (int i = 0; i < materials.size(); i++) {
            Material material = materials.get(i);
            material.index = i;
            globalId2Material.put(material.globalId, material);
        }

        for (Solution solution : getSolutions()) {
            // The card map is looked up by the solution's global id. A solution with no matching
            // item, or whose item has no material keys, is skipped entirely: it keeps its current
            // materials and gets no plugin merge.
            QuestionCardItem cardItem = questionCardItemsMap.get(solution.getGlobalId());
            if (cardItem == null || CollectionUtils2.isEmpty(cardItem.getMaterialKeys())) {
                continue;
            }

            List<Material>  materialList = new ArrayList<>();
            List<Integer> materialIndexList = new ArrayList<>();

            // Keys with no matching material are dropped, and both lists follow the card's key
            // order. Example: materials [A with globalId m1, B with globalId m2] and keys [m2, x]
            // give materials [B] and materialIndexes [1].
            for (String materialKey : cardItem.getMaterialKeys()) {
                Material tempM = globalId2Material.get(materialKey);
                if (tempM == null) {
                    continue;
                }
                materialList.add(tempM);
                materialIndexList.add(tempM.index);
            }
            solution.materials = materialList;
            solution.materialIndexes = materialIndexList;

            mergePluginIntoQuestion(solution);
        }

        return this;
    }

    /**
     * Acts only on a solution whose type is 90 and which has an accessory found with code 115,
     * cast to PluginAccessory. It appends a new Material, holding the plugin content and the
     * solution's id, to a fresh copy of the material list, then replaces the solution's content
     * with the plugin's desc. Each call appends one more Material, so dispatching the same object
     * twice adds the plugin material twice.
     */
    private void mergePluginIntoQuestion(Solution solution) {
        if (solution == null) {
            return;
        }

        if (solution.getType() != 90) {
            return;
        }

        PluginAccessory p = (PluginAccessory) AccessoryUtil.findAccessory(solution.getAccessories(), 115);
        if (p == null) {
            return;
        }

        Material m = new Material();
        m.setContent(p.getContent());
        m.setId(solution.id);

        // Building a new list leaves the previous list object unchanged for anyone else holding
        // it.
        List<Material> materialList = new ArrayList<>();
        if (solution.materials != null) {
            materialList.addAll(solution.materials);
        }
        materialList.add(m);
        solution.setMaterials(materialList);
        solution.setContent(p.getDesc());

    }


    @Nullable
    public QuestionCard getCard() {
        return card;
    }

    public List<String> getCdnUrls() {
        return cdnUrls;
    }

    public List<Material> getMaterials() {
        return materials;
    }

    public String getName() {
        return name;
    }

    public Map<Long, List<Long>> getQ2subQuestionIds() {
        return q2subQuestionIds;
    }

    public List<Solution> getQuestions() {
        return getSolutions();
    }

    /**
     * Falls back to questions only when solutions is empty; for example, an empty solutions list
     * and questions [q1, q2] yield [q1, q2]. getQuestions returns this same result.
     */
    public List<Solution> getSolutions() {
        return CollectionUtils2.isNotEmpty(solutions) ? solutions : questions;
    }

    public void setMaterials(List<Material> materials) {
        this.materials = materials;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQ2subQuestionIds(Map<Long, List<Long>> q2subQuestionIds) {
        this.q2subQuestionIds = q2subQuestionIds;
    }

    public void setSolutions(List<Solution> solutions) {
        this.solutions = solutions;
    }
}
