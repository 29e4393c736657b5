/*
 * Bundles a sheet, a column definition and a column value into one immutable record.
 */
package com.renvedex.aiscanner.model

import com.renvedex.aiscanner.db.table.ColumnsValue
import com.renvedex.aiscanner.db.table.Sheets
import com.renvedex.aiscanner.db.table.SheetsColumns

data class InsertingModel(
    val sheetsColumns: SheetsColumns,
    val sheet: Sheets,
    val columnsValue: ColumnsValue
)
