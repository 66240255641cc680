/*
 * Renders the header part of a forum topic detail screen as a sequence of sibling sections, each
 * with a light gray divider along its bottom edge: title with status badges, author row, body with
 * an optional poll, a reward prompt, and a replies heading. All data is read from the topic state,
 * so replacing that state's value redraws every section. Taps are handed to the view model's
 * openUserPage, collectTopic, followUser, vote and showReward. The collect, follow and vote
 * actions receive the whole MutableState rather than the current item. The caller decides how
 * these sibling sections are stacked.
 */
package app.forum.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import net.ralvaren.room.model.TopicsOne
import net.ralvaren.tool.CopyableTitleText
import y1.s_2 as Navigator
import app.forum.ForumViewModel
import theme.ColorPalette

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TopicDetailItem(
    topic: MutableState<TopicsOne>,
    navController: Navigator,
    appState: ForumViewModel,
    isSelf: Boolean,
){
    val context: Context = LocalContext.current
    // Reading through the delegate makes this composable observe the state, so assigning a new
    // TopicsOne to topic.value recomposes every section below.
    val item by topic
        Column(
            Modifier
                .fillMaxWidth()
                .drawBehind {
                    // Drawn at y = size.height, the line sits on the section's bottom edge and
                    // acts as a divider without taking up layout space.
                    drawLine(Color.LightGray, Offset(0f, size.height), Offset(size.width, size.height))
                }){
            Row(Modifier.padding(horizontal = 10.dp, vertical = 15.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically){
                // Badges are chosen from independent checks, so several can appear side by side
                // before the title; top only yields a badge when it is 0 or 2.
                if(item.top==0) Text("顶", Modifier.border(1.dp, ColorPalette.accent, RectangleShape).padding(horizontal = 3.dp, vertical = 2.dp), fontSize=14.sp,color= ColorPalette.accent)
                else if(item.top==2) Text("沉", Modifier.border(1.dp, Color.Black, RectangleShape).padding(horizontal = 3.dp, vertical = 2.dp),fontSize=14.sp,color= Color.Black)
                // Types 1 and 11 mark a poll topic; the same test decides whether the poll block
                // in the body section is shown.
                if(item.types==1||item.types==11) Text("投", Modifier.border(1.dp, Color(0xFFFF8800), RectangleShape).padding(horizontal = 3.dp, vertical = 2.dp),fontSize=14.sp,color= Color(0xFFFF8800))
                if(item.dispose) Text("处", Modifier.border(1.dp, Color.Black, RectangleShape).padding(horizontal = 3.dp, vertical = 2.dp),fontSize=14.sp,color= Color.Black)
                if(item.jing) Text("精", Modifier.border(1.dp, ColorPalette.accent, RectangleShape).padding(horizontal = 3.dp, vertical = 2.dp),fontSize=14.sp,color= ColorPalette.accent)
                if(item.lock) Text("锁", Modifier.border(1.dp, Color.Black, RectangleShape).padding(horizontal = 3.dp, vertical = 2.dp),fontSize=14.sp,color= Color.Black)
                // Line breaks, with or without a preceding carriage return, are removed so the
                // title renders as one continuous line.
                CopyableTitleText(item.title.replace(Regex("\\r?\\n"), ""), ColorPalette.titleText, FontWeight.Bold)
            }
        }
        //作者信息
        Column(
            Modifier
                .fillMaxWidth()
                .drawBehind {
                    drawLine(Color.LightGray, Offset(0f, size.height), Offset(size.width, size.height))
                }){
            Row (Modifier.padding(horizontal = 10.dp, vertical = 15.dp).clickable {
                // Tapping anywhere in the padded author row, including the avatar and name, opens
                // that user's page.
                appState.openUserPage(navController, item.uid)
            }, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment= Alignment.CenterVertically){
                //默认头像按性别选择
                val avatarRes = if(item.sex) 2130968589 else 2130968578
                // Appending the uid gives each user a distinct image URL, and Coil keys its cache
                // on that request data.
                val faceUrl="${item.faceUrl}?u=${item.uid}"
                // The same sex-based default resource is used while loading and on failure.
                val request = ImageRequest.Builder(context).data(faceUrl).placeholder(avatarRes).error(avatarRes).build()
                AsyncImage(request, null, appState.imageConfig.imageLoader, Modifier.size(40.dp, 40.dp).clip(CircleShape), contentScale = ContentScale.Crop)
                // The weight lets the name and time column absorb the free width, pushing the
                // collect and follow controls to the right edge.
                Column(Modifier.padding(start = 10.dp).weight(1f)){
                    Text("${item.uName}(${item.uid})", color = if(item.isVip) ColorPalette.highlight else Color.DarkGray)
                    Text("发布:${item.publishTime}", Modifier.padding(top = 5.dp), color = ColorPalette.secondaryText, fontSize=13.sp)
                }

                // Hidden when the viewer is the author.
                if(!isSelf){
                    //作者本人时隐藏收藏和关注
                    Row (horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment= Alignment.CenterVertically){
                        val collect = item.collect
                        Icon(if(collect) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, "收藏",
                            Modifier.clickable { appState.collectTopic(topic) }.padding(end = 5.dp),
                            tint = if(item.collect) ColorPalette.highlight else Color.LightGray)
                        // The follow label appears only when follow equals 1; any other value
                        // shows nothing.
                        if(item.follow==1) Text("关注", Modifier.clickable { appState.followUser(topic) }, color = ColorPalette.highlight, fontSize=14.sp)
                    }
                }
            }
        }
        //帖子内容
        Column (
            Modifier
                .fillMaxWidth()
                .drawBehind {
                    drawLine(Color.LightGray, Offset(0f, size.height), Offset(size.width, size.height))
                }){
            // An editTime of two characters or fewer counts as no edit, so no suffix is added;
            // longer values append a bracketed line after the body.
            val share=if(item.editTime.length>2) "\n[最后编辑:${item.editTime}]" else ""
            // Each "///" in the stored content becomes a newline before rendering.
            TopicContentText(item.content.replace("///","\n")+share)
            //投票专用
            if(item.types==1||item.types==11){
                Column (Modifier.padding(horizontal= 10.dp)){
                    Row {
                        Text("投票", Modifier.weight(1f), color = Color.Gray, fontWeight = FontWeight.Bold)
                        Text("截止:${item.endTime}", color = ColorPalette.hintText, fontSize=13.sp)
                    }
                    // Options and counts are paired by position. For voteContent "A,B,C" and value
                    // "3,5" the labels are "A 3", "B 5" and "C ", because getOrElse fills a
                    // missing count with an empty string. An empty voteContent still yields one
                    // blank option, since splitting an empty string returns one element.
                    val values=item.value.split(",")
                    val voteValues=item.voteContent.split(",")
                    // The row wraps after two options.
                    FlowRow(Modifier.fillMaxWidth().padding(8.dp), maxItemsInEachRow = 2){
                        voteValues.forEachIndexed { index, option ->
                            Text("$option ${values.getOrElse(index) { "" }}", Modifier.clickable { appState.vote(topic, index) })
                        }
                    }
                }
            }
        }
        //打赏
        Column (
            Modifier
                .fillMaxWidth()
                .drawBehind {
                    drawLine(Color.LightGray, Offset(0f, size.height), Offset(size.width, size.height))
                }){
            // The reward prompt is shown only to readers who are not the author; for the author
            // the section is empty but still draws its divider.
            if(!isSelf){
                Row(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 15.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                    Text("支持作者", Modifier.padding(end = 15.dp), color = ColorPalette.rewardText, fontSize = 18.sp)
                    // Because clickable comes before size, the tap area is the 40dp circle.
                    Box(Modifier.clickable { appState.showReward() }.size(40.dp).background(ColorPalette.highlight, CircleShape), contentAlignment = Alignment.Center){
                        Text("赏", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    }
                    Text("鼓励高手", Modifier.padding(start = 15.dp), color = ColorPalette.rewardText, fontSize = 18.sp)
                }
            }
        }
        // Heading for the replies list.
        Text("帖子回复", Modifier.padding(horizontal = 10.dp, vertical = 15.dp))

}
