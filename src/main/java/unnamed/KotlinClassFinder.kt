/*
 * Declares lookups that resolve a class id or a Java class request, under a metadata version, to a
 * LookupResult. The result holds either raw class-file bytes in ClassFileContent or a found binary
 * class with optional content.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.c

interface KotlinClassFinder : ClassFinder {
    fun findKotlinClass(classId: ClassId, metadataVersion: JvmMetadataVersion): LookupResult
    fun findKotlinClassOrContent(
        javaClass: JavaClassRequest,
        metadataVersion: JvmMetadataVersion
    ): LookupResult

    sealed class LookupResult {
        class ClassFileContent : LookupResult() {
            var bytes: ByteArray? = null

            val content
                get() = bytes
        }

        class BinaryClassFound(
            private val kotlinJvmBinaryClass: c,
            val content: ByteArray? = null
        ) : LookupResult() {
            val binaryClass: c
                get() = kotlinJvmBinaryClass
        }

        /**
         * Null for ClassFileContent, so callers can test for a binary class without their own type
         * check.
         */
        val binaryClassOrNull
            get() = (this as? BinaryClassFound)?.binaryClass
    }
}
