/*
 * One ingredient's type, weight and macronutrients, plus a local delete flag.
 */
package com.ralmedor.health.food

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IngredientItem(
    var ingredientName:String, //食材名称
    //食材类型
    var ingredientType:Int,
    var ingredientWeight:Int,
    var protein: Int, //蛋白质
    var carb:Int , //碳水化合物
    var fat:Int   //脂肪
){
    /**
     * Transient keeps delete out of JSON, so parsed items start with it false.
     */
    @Transient
    var delete:Boolean=false
}
