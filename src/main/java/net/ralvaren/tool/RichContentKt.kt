/*
 * Splits a string into text and image pieces around [img]...[/img] markers, in source order; empty
 * input gives an empty list.
 */
@file:JvmName("RichContentKt")

package net.ralvaren.tool

import I2.m_2

fun parseRichContent(raw: String): List<RichContent> {
    val result = mutableListOf<RichContent>()
    val imgPattern = "\\[img](.*?)\\[/img]".toRegex()  // 匹配 [img]xxx[/img]
    var currentIndex = 0

    // Lazy matching keeps markers apart: 'a[img]u1[/img]b[img]u2[/img]' gives TEXT a, IMAGE u1,
    // TEXT b, IMAGE u2.
    imgPattern.findAll(raw).forEach { matchResult ->
        val start = matchResult.range.first
        val end = matchResult.range.last + 1

        // 插入图片前的文本部分
        if (start > currentIndex) {
            // Back-to-back markers add no empty text piece between them.
            val textBefore = raw.substring(currentIndex, start)
            // Text pieces pass through m_2.G0 with '/', while image URLs are stored as matched.
            result.add(RichContent(ContentType.TEXT, m_2.G0(textBefore, '/')))
        }

        // 插入图片 URL
        val imgUrl = matchResult.groupValues[1]
        result.add(RichContent(ContentType.IMAGE, imgUrl))

        currentIndex = end
    }

    // 最后一部分文本
    if (currentIndex < raw.length) {
        val textAfter = raw.substring(currentIndex)
        result.add(RichContent(ContentType.TEXT, m_2.G0(textAfter, '/')))
    }

    return result
}
