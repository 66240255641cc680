/*
 * Represents a navigation request: open a route, go back, or go up.
 */
package net.ralvaren.tool

sealed class NavigationEvent {
    data class NavigateTo(val route: String) : NavigationEvent()
    data object NavigateBack : NavigationEvent()
    data object NavigateUp : NavigationEvent()
}
