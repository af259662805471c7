package sylanor.views;

/**
 * Selection state GenresAdapter holds for its genre list.
 */
public enum GenreSelectionMode {
    ON
}
