package unnamed

/** An entry that a filter group (BaseFilterGroup) offers. */
interface FilterItem
