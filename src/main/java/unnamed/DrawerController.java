package unnamed;

/**
 * An object MainScreenContent takes (drawerState) and only hands to the scaffold. The first commit shows neither its
 * members nor who makes it; the root passes null for now.
 */
public interface DrawerController {
}
