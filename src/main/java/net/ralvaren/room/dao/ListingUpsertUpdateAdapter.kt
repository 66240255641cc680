/*
 * Update half of the saveAll upsert. It rewrites all eleven columns of the listing row whose id
 * equals the entity's id, binding the fields to placeholders 1 to 11 and the id again to 12.
 */
package net.ralvaren.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import net.ralvaren.room.model.Listing

public class ListingUpsertUpdateAdapter : EntityDeleteOrUpdateAdapter<Listing>() {
    public override fun bind(statement: SQLiteStatement, entity: Listing) {
        // Placeholder 1 sets id to the same value the WHERE clause matches, so the key stays
        // unchanged.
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
        // WHERE clause key
        statement.bindLong(12, entity.id.toLong())
    }

    public override fun createQuery(): String {
        // A plain UPDATE uses SQLite's default ABORT handling; the upsert reaches it only after
        // the insert has hit a key conflict.
        return "UPDATE `listing` SET `id` = ?,`cycle` = ?,`code` = ?,`details` = ?,`img` = ?,`imgOther` = ?,`code_other` = ?,`details_other` = ?,`details_all` = ?,`date` = ?,`item` = ? WHERE `id` = ?"
    }
}
