/*
 * Uploads a bitmap into a new OpenGL ES 2.0 texture with linear mipmap filtering and returns its
 * texture name, or 0 when no texture is made. The GL calls need a current GL context on the
 * calling thread.
 */
package unnamed

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils

object TextureLoader {
    fun createTexture(bitmap: Bitmap?): Int {
        val textureHandle = IntArray(1)
        GLES20.glGenTextures(1, textureHandle, 0)
        // 0 is never a valid texture name, so it marks that generation failed, and the method uses
        // the same value as its failure result.
        if (textureHandle[0] == 0) {
            return 0
        }
        // The texture name just generated is deleted before returning for a null or recycled
        // bitmap, so a failed call leaves no texture behind.
        if (bitmap == null) {
            GLES20.glDeleteTextures(1, textureHandle, 0)
            return 0
        }
        if (bitmap.isRecycled) {
            Logger.debug("TextureUtil", "bitmap isRecycled")
            GLES20.glDeleteTextures(1, textureHandle, 0)
            return 0
        }
        // 绑定纹理
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle[0])
        // A mipmap minifying filter makes the texture incomplete until glGenerateMipmap below has
        // filled the levels. An incomplete texture samples as black.
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MIN_FILTER,
            GLES20.GL_LINEAR_MIPMAP_LINEAR
        ) // 纹理被缩小
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MAG_FILTER,
            GLES20.GL_LINEAR
        ) // 纹理被放大
        // 📸设置bitmap
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        // 生成多级渐远纹理
        GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D)
        // 解绑
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        // The texture is unbound before returning, so the caller must bind this name again before
        // using it.
        return textureHandle[0]
    }
}
