package com.dorrovo.aynehaschool

/** Compare deux mots par leur nombre de points, par ordre croissant. */
internal class TriExemplesParPoints : Comparator<MotLecture> {
    /**
     * Words with the same point count compare equal, so a stable sort such as sortedWith keeps
     * their input order.
     */
    override fun compare(a: MotLecture, b: MotLecture) = compareValues(a.points.size, b.points.size)
}
