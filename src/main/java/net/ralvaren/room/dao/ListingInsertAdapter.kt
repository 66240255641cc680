/*
 * Writes a whole Listing row with INSERT OR REPLACE, binding the eleven fields to placeholders 1
 * to 11 in the order of the createQuery column list. ListingDao_Impl.save uses it for single
 * listings.
 */
package net.ralvaren.room.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import net.ralvaren.room.model.Listing

public class ListingInsertAdapter : EntityInsertAdapter<Listing>() {
    public override fun bind(statement: SQLiteStatement, entity: Listing) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.cycle.toLong())
        statement.bindText(3, entity.code)
        statement.bindText(4, entity.details)
        statement.bindText(5, entity.img)
        statement.bindText(6, entity.imgOther)
        statement.bindText(7, entity.codeOther)
        statement.bindText(8, entity.detailsOther)
        statement.bindText(9, entity.detailsAll)
        statement.bindText(10, entity.date)
        statement.bindLong(11, entity.item.toLong())
    }

    public override fun createQuery(): String {
        // The placeholder order must match bind. For example, codeOther fills code_other,
        // detailsOther fills details_other and detailsAll fills details_all.
        return "INSERT OR REPLACE INTO `listing` (`id`,`cycle`,`code`,`details`,`img`,`imgOther`,`code_other`,`details_other`,`details_all`,`date`,`item`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
    }
}
