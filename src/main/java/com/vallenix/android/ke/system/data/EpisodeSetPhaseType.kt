/*
 * Pairs each phase constant with an integer code and a display title; NONE uses -1.
 */
package com.vallenix.android.ke.system.data

enum class EpisodeSetPhaseType(val type: Int, val title: String) {
    NONE(-1, "未设置"),
    THEORETICAL_BASIS(1, "理论基础"),
    STRENGTHEN_BREAKTHROUGH(2, "强化突破"),
    PAPER_SIMULATION(3, "套卷模拟"),
    FREE_REVIEW(4, "自由复习"),
    GUIDE(5,"导学阶段")

}
