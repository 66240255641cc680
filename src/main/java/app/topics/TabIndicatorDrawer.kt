package app.topics

import A.e_2
import A.i
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * TabRow 底部指示条：位于当前选中的 tab 下方，左右各留 20dp，高 1dp，圆角 1dp。
 */
internal fun tabIndicatorDrawer(color: Color, tabState: e_2): @Composable (List<TabPosition>) -> Unit =
    { tabPositions ->
        val currentTabPosition = tabPositions[tabState.i()]
        Box(
            Modifier.tabIndicatorOffset(currentTabPosition)
                .padding(horizontal = 20.dp)
                .height(1.dp)
                .background(color, RoundedCornerShape(1.dp))
        )
    }
