// Stand-in for Compose UI's SolidColor brush, as the upgrade card's border takes it.
package unnamed

class SolidColorBrush(val color: Long)
