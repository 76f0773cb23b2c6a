/*
 * Shows one meal's food composition (photo, name, weight, calories, macronutrients and an
 * ingredient grid), lets the user edit it and saves it through FoodService. The meal comes from
 * the foodInfoJson route parameter, parsed with Moshi. When recordId is positive, the record
 * fetched inside a coroutine replaces it before anything is bound. Every listener reads and
 * mutates the shared foodInfo field. Name and weight edits rescale all figures through
 * scaleComposition, ingredient toggles add or subtract that ingredient's share in place, and
 * bindComposition redraws the views after each change. Saving opens the share page, and the
 * share-end broadcast then finishes this activity.
 */
package com.ralmedor.health.food.composition

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.retrofit.extension.awaitData
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.util.BroadcastUtils
import com.ralmedor.health.food.FoodComposition
import com.ralmedor.health.food.FoodService
import com.ralmedor.health.food.ImageApi
import com.ralmedor.health.food.MealType
import com.ralmedor.health.food.databinding.FoodCompositionActivityBinding
import com.ralmedor.health.food.databinding.FoodCompositionBinding
import com.squareup.moshi.adapter
import kotlinx.coroutines.launch
import okio.Buffer
import unnamed.AppContext
import unnamed.Analytics
import unnamed.BitmapUtils
import unnamed.ColorResources
import unnamed.DateFormatUtils
import unnamed.DetailMealTimeDialog
import unnamed.EventTracker
import unnamed.FoodIngredientEditDialog
import unnamed.IntegerResources
import unnamed.RouteRequest
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.StringResources
import unnamed.WindowInsetsHelper

@Route("/food/composition")
class CompositionActivity : BaseActivity() {
    /**
     * Moshi JSON of a FoodComposition; if it is empty or malformed, foodInfo stays unset unless
     * recordId supplies a record.
     */
    @RequestParam
    private var foodInfoJson: String = ""

    @RequestParam
    val initial: Boolean = false

    @RequestParam
    val imagePath: String? = null

    /**
     * A positive value means an already saved record. It is fetched from the server, shows the
     * more menu and changes the save button label.
     */
    @RequestParam
    val recordId: Long = 0

    lateinit var activityBinding: FoodCompositionActivityBinding
    lateinit var binding: FoodCompositionBinding

    override fun getPageName(): String = "food.composition"
    private lateinit var shareEndReceiver: BroadcastReceiver

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(window)
        StatusBarUtils.setColor(window, resources.getColor(ColorResources.health_white))
        // Closes this page once the share flow broadcasts its end; the receiver is unregistered in
        // onDestroy.
        shareEndReceiver = BroadcastUtils.register("food.share.end") {
            finish()
        }
        activityBinding = FoodCompositionActivityBinding.inflate(layoutInflater)
        binding = FoodCompositionBinding.bind(activityBinding.root)
        setContentView(activityBinding.root)
        WindowInsetsHelper.setupInsetsListener(activityBinding.titleBar)
        val moshi = AppContext.moshi()
        val buffer = Buffer().writeUtf8(foodInfoJson)
        var result: FoodComposition? = null
        // A parse failure is swallowed here, so result simply stays null.
        runCatching {
            result = moshi.adapter<FoodComposition>().fromJson(buffer)
        }
        result?.let {
            foodInfo = it
        }
        // With no parsed meal and no record to fetch there is nothing to display, so the page
        // closes before any view reads foodInfo.
        if (!this::foodInfo.isInitialized && recordId == 0L){
            ToastUtils.showShort(StringResources.illegal_call)
            finish()
            return
        }

        activityBinding.titleBarBack.root.setOnClickListener { onBackPressed() }
        activityBinding.titleBarMore.root.setOnClickListener {
            PopupMenu(this, foodInfo, activityBinding.titleBarMore.root).showPopup()
        }

        lifecycleScope.launch {
            // The fetched record overwrites any parsed JSON; this happens before every listener
            // and binding below, so they all see the server copy.
            if (recordId > 0){
                foodInfo = FoodService.getMealInfo(recordId).awaitData()

            }
            // A local photo path takes priority over loading the stored image id through Glide.
            if (!imagePath.isNullOrEmpty()){
                val bitmap = BitmapUtils.decodeSampled(imagePath, 1024 * 1024)
                activityBinding.preview.setImageBitmap(bitmap)
            } else {
                Glide.with(activityBinding.preview)
                    .load(ImageApi.buildImageUrl(foodInfo.imageId))
                    .into(activityBinding.preview)
            }

            activityBinding.titleBarMore.root.visibility = if (recordId <= 0) View.GONE else View.VISIBLE

            val showMealTimeDialog: () -> Unit = {
                EventTracker.track("jkx_ai_success_click", "点击顶部日期")
                DetailMealTimeDialog(this@CompositionActivity, foodInfo.mealTime, foodInfo.mealType) { timestamp, type ->
                    foodInfo.mealTime = timestamp
                    foodInfo.mealType = type
                    updateMealLabel()
                }.show()
            }
            binding.time.setOnClickListener { showMealTimeDialog() }
            binding.timeArrow.setOnClickListener { showMealTimeDialog() }

            // Remembers the user's own name and weight so that a later adjustment result can be
            // rescaled to the same values.
            var manualName: String? = null
            var manualWeight: Int? = null

            val showNameEditDialog: () -> Unit = {
                FoodIngredientEditDialog(this@CompositionActivity, foodInfo.foodName, foodInfo.totalWeight) { name, weight ->
                    manualName = name
                    manualWeight = weight
                    // Rescales foodInfo in place, then redraws every view from it.
                    scaleComposition(foodInfo, name, weight)
                    bindComposition(foodInfo)
                }.show()
            }
            binding.mealName.setOnClickListener {
                EventTracker.track("jkx_ai_success_click", "点击修改食物名称")
                showNameEditDialog()
            }
            binding.mealNameEdit.setOnClickListener {
                EventTracker.track("jkx_ai_success_click", "点击修改食物名称")
                showNameEditDialog()
            }

            binding.mealWeight.setOnClickListener {
                EventTracker.track("jkx_ai_success_click", "点击修改热量与重量")
                showNameEditDialog()
            }
            binding.mealWeightEdit.setOnClickListener {
                EventTracker.track("jkx_ai_success_click", "点击修改热量与重量")
                showNameEditDialog()
            }

            binding.compositionAdjust.setOnClickListener {
                EventTracker.track("jkx_ai_success_click", "点击修正按钮")
                IngredientAdjustDialog(this@CompositionActivity, foodInfo) { mealInfo ->
                    // keep the deletion marks the user already set on matching ingredients
                    for (ingredient in mealInfo.nutrition.ingredients){
                        for (oldIngredient in foodInfo.nutrition.ingredients){
                            if (ingredient.ingredientName == oldIngredient.ingredientName){
                                ingredient.delete = oldIngredient.delete
                            }
                        }
                    }
                    // The user's name and weight are reapplied only if both were set, so the
                    // adjusted meal keeps the user's chosen total before it replaces foodInfo.
                    val name = manualName
                    val weight = manualWeight
                    if (name != null && weight != null) {
                        scaleComposition(mealInfo, name, weight)
                    }
                    foodInfo = mealInfo
                    bindComposition(foodInfo)
                }.show()
            }

            binding.compositionSave.text = if (recordId <= 0) "立即记录" else "保存"
            binding.compositionSave.setOnClickListener {
                EventTracker.track("jkx_ai_success_click", "点击立即记录按钮")
                lifecycleScope.launch {
                    val copy = foodInfo.copy()
                    // Ingredients marked deleted are left out of what is sent to the server.
                    copy.nutrition.ingredients = ArrayList(copy.nutrition.ingredients.filter { !it.delete })
                    FoodService.recordMealInfo(copy).awaitData()
                    // After a successful save the record exists, so the more menu becomes
                    // available.
                    activityBinding.titleBarMore.root.visibility = View.VISIBLE
                    val json = AppContext.moshi().adapter<FoodComposition>().toJson(foodInfo)
                    // Passes the meal, a save-success flag and the initial flag on to the share
                    // page.
                    Router.getInstance().open(this@CompositionActivity,
                        RouteRequest.Builder().path("/food/share")
                            .addParam("foodInfoJson", json)
                            .addParam("showSaveSucc", true)
                            .addParam("initial", this@CompositionActivity.initial)
                            .build()
                    )
                }
            }

            // The same span count feeds the layout manager and the decoration, so the decoration's
            // column math matches the grid.
            val spanCount = binding.root.resources.getInteger(IntegerResources.food_ingredient_number)
            binding.mealIngredientRecycler.layoutManager = GridLayoutManager(binding.root.context, spanCount)
            binding.mealIngredientRecycler.addItemDecoration(GridSpacingDecoration(spanCount))
            // Kilocalories per gram, captured before each removal so an ingredient can still be
            // added back once the total weight has dropped to zero.
            var calorieRate = 0f
            binding.mealIngredientRecycler.adapter = IngredientAdapter(
                {
                    // The flag already holds the new state, so true means the ingredient was just
                    // removed. Example: 200 g / 400 kcal, removing 50 g gives rate 2, subtracts
                    // 50/200×400 = 100 kcal and leaves 150 g / 300 kcal.
                    if (it.delete) {
                        foodInfo.protein -= it.protein
                        foodInfo.carb -= it.carb
                        foodInfo.fat -= it.fat
                        if (foodInfo.totalWeight > 0) calorieRate = 1f * foodInfo.calorie / foodInfo.totalWeight
                        foodInfo.calorie -= (1f * it.ingredientWeight / foodInfo.totalWeight * foodInfo.calorie).toInt()
                        foodInfo.totalWeight -= it.ingredientWeight
                    } else {
                        foodInfo.protein += it.protein
                        foodInfo.carb += it.carb
                        foodInfo.fat += it.fat
                        // Adds calories in proportion to the current kcal per gram; for example,
                        // 150 g / 300 kcal plus 50 g adds 100 kcal. At zero weight it falls back
                        // to the saved rate.
                        foodInfo.calorie += if (foodInfo.totalWeight > 0) (1f * it.ingredientWeight / foodInfo.totalWeight * foodInfo.calorie).toInt() else (it.ingredientWeight * calorieRate).toInt()
                        foodInfo.totalWeight += it.ingredientWeight
                    }
                    // Only the summary line and nutrient bar are refreshed here; the list itself
                    // already shows the toggle.
                    binding.mealWeight.text = "${foodInfo.totalWeight}g  / ${foodInfo.calorie}kcal"
                    binding.mealNutrient.setNutrients(foodInfo.protein, foodInfo.carb, foodInfo.fat)
                }
            ).apply { items = foodInfo.nutrition.ingredients }
            bindComposition(foodInfo)
        }

        // Sent once per creation, even though the data above is still loading in the coroutine.
        Analytics.getInstance().sendEvent("jkx_ai_success_show")
    }

    override fun onDestroy() {
        BroadcastUtils.unregister(shareEndReceiver)
        super.onDestroy()
    }

    /**
     * Scales every total and ingredient figure by new weight ÷ old weight and truncates each
     * result. Example: 200 g → 300 g gives ratio 1.5, and 21 g protein becomes 31. A null
     * composition is left alone.
     */
    private fun scaleComposition(composition: FoodComposition?, name: String, weight: Int) {
        composition?.let {
            it.foodName = name
            val ratio = weight.toFloat() / it.totalWeight
            it.totalWeight = weight
            it.protein = (it.protein * ratio).toInt()
            it.carb = (it.carb * ratio).toInt()
            it.fat = (it.fat * ratio).toInt()
            it.calorie = (it.calorie * ratio).toInt()
            it.nutrition.ingredients.forEach { ingredient ->
                ingredient.ingredientWeight = (ingredient.ingredientWeight * ratio).toInt()
                ingredient.protein = (ingredient.protein * ratio).toInt()
                ingredient.carb = (ingredient.carb * ratio).toInt()
                ingredient.fat = (ingredient.fat * ratio).toInt()
            }
        }
    }

    private fun bindComposition(composition: FoodComposition) {
        binding.apply {
            mealName.text = composition.foodName
            mealWeight.text = "${composition.totalWeight}g  / ${composition.calorie}kcal"
            mealNutrient.setNutrients(composition.protein, composition.carb, composition.fat)
            // Expects the IngredientAdapter that onCreate attaches before its first
            // bindComposition call.
            val adapter = mealIngredientRecycler.adapter as IngredientAdapter
            // The list is always taken from foodInfo, whatever composition was passed in.
            adapter.items = foodInfo.nutrition.ingredients
            adapter.notifyDataSetChanged()
            updateMealLabel()
        }
    }

    private fun updateMealLabel() {
        // The label is the MM.dd date directly followed by the description of the MealType whose
        // value matches mealType.
        val dateText = DateFormatUtils.format(foodInfo.mealTime, "MM.dd")
        var mealText = MealType.values().find { it.value == foodInfo.mealType }?.desc
        binding.time.text = dateText + mealText
    }

    /**
     * The shared meal that every listener mutates. It is set from the JSON, from the server record
     * or from the adjustment dialog, and it is replaced rather than copied.
     */
    lateinit var foodInfo: FoodComposition

}
