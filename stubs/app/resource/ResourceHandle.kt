// Stand-in for java.lang.AutoCloseable under an invented name (a resource closed on cancellation).
package app.resource

interface ResourceHandle : AutoCloseable
