/*
 * Six rows of 15 currents each line up with the 15 sections and rise strictly along every row, so
 * the first current at or above the load gives the smallest adequate section.
 */
package ru.telbetix.elektrokable.dataclass

/**
 * Aluminium wires with rubber or PVC insulation (PUE, table 1.3.5): amper[p] holds the currents (A)
 * for spinner_uklad position p (open; 2, 3, 4 single-core or one two-, three-core wire in a pipe),
 * index i for the section sech[i] (mm²).
 */
class Sech_mI {
    val sech = floatArrayOf(2f, 2.5f, 3f, 4f, 5f, 6f, 8f, 10f, 16f, 25f, 35f, 50f, 70f, 95f, 120f)
    /**
     * For example, 23.9 A in row 0: 21 A at 2 mm² falls short, and 24 A at 2.5 mm² fits.
     */
    val amper = arrayOf(
        floatArrayOf(21f, 24f, 27f, 32f, 36f, 39f, 46f, 60f, 75f, 105f, 130f, 165f, 210f, 255f, 295f),
        floatArrayOf(19f, 20f, 24f, 28f, 32f, 36f, 43f, 50f, 60f, 85f, 100f, 140f, 175f, 215f, 245f),
        floatArrayOf(18f, 19f, 22f, 28f, 30f, 32f, 40f, 47f, 60f, 80f, 95f, 130f, 165f, 200f, 220f),
        floatArrayOf(15f, 19f, 21f, 23f, 27f, 30f, 37f, 39f, 55f, 70f, 85f, 120f, 140f, 175f, 200f),
        floatArrayOf(17f, 19f, 22f, 25f, 28f, 31f, 38f, 42f, 60f, 75f, 95f, 125f, 150f, 190f, 230f),
        floatArrayOf(14f, 16f, 18f, 21f, 24f, 26f, 32f, 38f, 55f, 65f, 75f, 105f, 135f, 165f, 190f)
    )
}
