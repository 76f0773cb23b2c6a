package unnamed

import com.vallenix.android.module.scan.route.ExerciseQR

/**
 * Whether this app can open a paper exercise's code: it names a course and an exercise.
 */
object ExerciseQrChecker {
    fun isAppCompatible(qr: ExerciseQR): Boolean = qr.courseId > 0 && qr.exerciseId > 0
}
