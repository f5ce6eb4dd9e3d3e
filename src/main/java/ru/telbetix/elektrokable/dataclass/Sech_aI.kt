/*
 * Allowed-current table: each of six amper rows has 18 values, one per sech entry, and each row
 * rises strictly, so the first value at or above a load marks the smallest section that carries
 * it.
 */
package ru.telbetix.elektrokable.dataclass

/** Copper wires with rubber or PVC insulation (PUE, table 1.3.4), laid out as in Sech_mI. */
class Sech_aI {
    val sech = floatArrayOf(1f, 1.2f, 1.5f, 2f, 2.5f, 3f, 4f, 5f, 6f, 8f, 10f, 16f, 25f, 35f, 50f, 70f, 95f, 120f)
    /**
     * For example, row 5 with 32.0 A: 31 at 5 mm² is short, and 34 at 6 mm² fits.
     */
    val amper = arrayOf(
        floatArrayOf(17f, 20f, 23f, 26f, 30f, 34f, 41f, 46f, 50f, 62f, 80f, 100f, 140f, 170f, 215f, 270f, 330f, 385f),
        floatArrayOf(16f, 18f, 19f, 24f, 27f, 32f, 38f, 42f, 46f, 54f, 70f, 85f, 115f, 135f, 185f, 225f, 275f, 315f),
        floatArrayOf(15f, 16f, 17f, 22f, 25f, 28f, 35f, 39f, 42f, 51f, 60f, 80f, 100f, 125f, 170f, 210f, 255f, 290f),
        floatArrayOf(14f, 15f, 16f, 20f, 25f, 26f, 30f, 34f, 40f, 46f, 50f, 75f, 90f, 115f, 150f, 185f, 225f, 260f),
        floatArrayOf(15f, 16f, 18f, 23f, 25f, 28f, 32f, 37f, 40f, 48f, 55f, 80f, 100f, 125f, 160f, 195f, 245f, 295f),
        floatArrayOf(14f, 14.5f, 15f, 19f, 21f, 24f, 27f, 31f, 34f, 43f, 50f, 70f, 85f, 100f, 135f, 175f, 215f, 250f)
    )
}
