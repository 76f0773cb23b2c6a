package unnamed

import com.vallenix.android.ke.system.data.AiCatalogData
import com.vallenix.android.ke.system.data.AiCatalogNode

/**
 * Catalog data indexed by page number for quick lookup.
 */
class CatalogIndex(catalog: AiCatalogData) {
    /** Map from page number to list of catalog nodes on that page. */
    val pageIndex: MutableMap<Int, MutableList<AiCatalogNode>> = mutableMapOf()

    /** Level of the first top-level node, or 0 when there is none. */
    val maxLevel: Int

    /** Flat list of all top-level and second-level nodes. */
    val flatNodes: List<AiCatalogNode>

    init {
        // Indexing recurses through every depth, while flatNodes stops at the second level. With
        // null items, both stay empty.
        catalog.items?.let { indexNodes(this, it) }
        maxLevel = catalog.items?.firstOrNull()?.level ?: 0
        flatNodes = mutableListOf<AiCatalogNode>().apply {
            catalog.items?.forEach { node ->
                add(node)
                // Grandchildren and deeper nodes are left out.
                node.items?.forEach { child -> add(child) }
            }
        }
    }

    companion object {
        private fun indexNodes(index: CatalogIndex, nodes: List<AiCatalogNode>) {
            for (node in nodes) {
                node.pptPages?.forEach { page ->
                    index.pageIndex.getOrPut(page.toInt()) { mutableListOf() }.add(node)
                }
                node.items?.let { indexNodes(index, it) }
            }
        }
    }
}
