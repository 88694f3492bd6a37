/*
 * Writes one ModelRoomDBAllDays row into tbl_all_days through Room's insert adapter contract. Room
 * calls createQuery for SQL text with 21 positional placeholders, then calls bind once per entity
 * to fill them before running the statement. The column order in the query and the index passed to
 * each bind call must stay in step, because SQLite matches values by position only. The nutrient
 * totals are bound as text or NULL; only id and alllw are bound as integers.
 */
package io.belnenor.belnenor.Class

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import io.belnenor.belnenor.Model.ModelRoomDBAllDays

/**
 * Holds no state, so one instance can bind any number of entities one after another; each bind
 * call sets all 21 parameters again.
 */
@Suppress("UNCHECKED_CAST")
internal class AllDaysInsertAdapter() : EntityInsertAdapter<ModelRoomDBAllDays>() {
	/**
	 * INSERT OR ABORT makes a constraint violation fail this statement with an error, undoing its
	 * change but keeping earlier statements in the transaction. nullif(?, 0) turns an id of 0 into
	 * NULL, so that row gets a key chosen by SQLite when id is an integer primary key; an id of 12
	 * is stored as 12.
	 */
	protected override fun createQuery(): String =
	        "INSERT OR ABORT INTO `tbl_all_days` (`id`,`date`,`hashId`,`allcallorie`,`allactivitycalorie`,`allprotein`,`allcarbohydrate`,`allfat`,`allmonounsaturatedfattyacid`,`allsaturatedfattyacid`,`allsaturatedfat`,`alltransfat`,`allfiber`,`allcalcium`,`allsugar`,`allpotassium`,`allferium`,`allsodium`,`allmagnesium`,`allphosphorus`,`alllw`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

	/**
	 * Each nullable String field is bound as NULL when it is null and as text otherwise, so a
	 * missing total is stored as NULL rather than zero. Example: allcallorie = null binds NULL at
	 * index 4, and allcallorie = "250" binds the text "250".
	 */
	protected override fun bind(statement: SQLiteStatement, entity: ModelRoomDBAllDays) {
	    // Index 1 is the slot wrapped by nullif in the query, so 0 here means no key yet.
	    statement.bindLong(1, entity.id)
	    val _tmpDate = entity.date
	    if (_tmpDate == null) {
	        statement.bindNull(2)
	    } else {
	        statement.bindText(2, _tmpDate)
	    }
	    val _tmpHashId = entity.hashId
	    if (_tmpHashId == null) {
	        statement.bindNull(3)
	    } else {
	        statement.bindText(3, _tmpHashId)
	    }
	    val _tmpAllcallorie = entity.allcallorie
	    if (_tmpAllcallorie == null) {
	        statement.bindNull(4)
	    } else {
	        statement.bindText(4, _tmpAllcallorie)
	    }
	    val _tmpAllactivitycalorie = entity.allactivitycalorie
	    if (_tmpAllactivitycalorie == null) {
	        statement.bindNull(5)
	    } else {
	        statement.bindText(5, _tmpAllactivitycalorie)
	    }
	    val _tmpAllprotein = entity.allprotein
	    if (_tmpAllprotein == null) {
	        statement.bindNull(6)
	    } else {
	        statement.bindText(6, _tmpAllprotein)
	    }
	    val _tmpAllcarbohydrate = entity.allcarbohydrate
	    if (_tmpAllcarbohydrate == null) {
	        statement.bindNull(7)
	    } else {
	        statement.bindText(7, _tmpAllcarbohydrate)
	    }
	    val _tmpAllfat = entity.allfat
	    if (_tmpAllfat == null) {
	        statement.bindNull(8)
	    } else {
	        statement.bindText(8, _tmpAllfat)
	    }
	    val _tmpAllmonounsaturatedfattyacid = entity.allmonounsaturatedfattyacid
	    if (_tmpAllmonounsaturatedfattyacid == null) {
	        statement.bindNull(9)
	    } else {
	        statement.bindText(9, _tmpAllmonounsaturatedfattyacid)
	    }
	    val _tmpAllsaturatedfattyacid = entity.allsaturatedfattyacid
	    if (_tmpAllsaturatedfattyacid == null) {
	        statement.bindNull(10)
	    } else {
	        statement.bindText(10, _tmpAllsaturatedfattyacid)
	    }
	    val _tmpAllsaturatedfat = entity.allsaturatedfat
	    if (_tmpAllsaturatedfat == null) {
	        statement.bindNull(11)
	    } else {
	        statement.bindText(11, _tmpAllsaturatedfat)
	    }
	    val _tmpAlltransfat = entity.alltransfat
	    if (_tmpAlltransfat == null) {
	        statement.bindNull(12)
	    } else {
	        statement.bindText(12, _tmpAlltransfat)
	    }
	    val _tmpAllfiber = entity.allfiber
	    if (_tmpAllfiber == null) {
	        statement.bindNull(13)
	    } else {
	        statement.bindText(13, _tmpAllfiber)
	    }
	    val _tmpAllcalcium = entity.allcalcium
	    if (_tmpAllcalcium == null) {
	        statement.bindNull(14)
	    } else {
	        statement.bindText(14, _tmpAllcalcium)
	    }
	    val _tmpAllsugar = entity.allsugar
	    if (_tmpAllsugar == null) {
	        statement.bindNull(15)
	    } else {
	        statement.bindText(15, _tmpAllsugar)
	    }
	    val _tmpAllpotassium = entity.allpotassium
	    if (_tmpAllpotassium == null) {
	        statement.bindNull(16)
	    } else {
	        statement.bindText(16, _tmpAllpotassium)
	    }
	    val _tmpAllferium = entity.allferium
	    if (_tmpAllferium == null) {
	        statement.bindNull(17)
	    } else {
	        statement.bindText(17, _tmpAllferium)
	    }
	    val _tmpAllsodium = entity.allsodium
	    if (_tmpAllsodium == null) {
	        statement.bindNull(18)
	    } else {
	        statement.bindText(18, _tmpAllsodium)
	    }
	    val _tmpAllmagnesium = entity.allmagnesium
	    if (_tmpAllmagnesium == null) {
	        statement.bindNull(19)
	    } else {
	        statement.bindText(19, _tmpAllmagnesium)
	    }
	    val _tmpAllphosphorus = entity.allphosphorus
	    if (_tmpAllphosphorus == null) {
	        statement.bindNull(20)
	    } else {
	        statement.bindText(20, _tmpAllphosphorus)
	    }
	    // alllw is not nullable and is converted with toLong(), so index 21, the last placeholder,
	    // always gets an integer and never NULL.
	    statement.bindLong(21, entity.alllw.toLong())
	}
}
