/*
 * Names three actions for a material: Download, Open and MultiDialog.
 */
package com.vallenix.android.business.ke.data

enum class MaterialAction {
    Download,
    Open,
    MultiDialog
}
