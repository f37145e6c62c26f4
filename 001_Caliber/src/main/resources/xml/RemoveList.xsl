<?xml version="1.0" encoding="UTF-8"?>
<!--
  Takes the items out of the lists (<ol>, <ul>) of an (X)HTML document: each
  item becomes a paragraph holding the item's text and inline content, lists
  nested in an item follow as paragraphs of their own, and blocks in an item
  stay blocks. The rest of the document is copied. Elements are matched by
  local name, with or without the XHTML namespace, and written without one.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" omit-xml-declaration="yes" encoding="UTF-8"/>
  <xsl:strip-space elements="ol ul"/>

  <xsl:variable name="blocks" select="'|p|div|h1|h2|h3|h4|h5|h6|pre|blockquote|address|ol|ul|li|'"/>

  <!-- Elements are rebuilt without a namespace, as tidy writes them. -->
  <xsl:template match="*">
    <xsl:element name="{local-name()}">
      <xsl:apply-templates select="@*|node()"/>
    </xsl:element>
  </xsl:template>

  <xsl:template match="@*|text()|comment()|processing-instruction()">
    <xsl:copy/>
  </xsl:template>

  <xsl:template match="*[local-name()='ol' or local-name()='ul']">
    <xsl:apply-templates select="node()"/>
  </xsl:template>

  <xsl:template match="*[local-name()='li']">
    <xsl:apply-templates select="node()" mode="item"/>
  </xsl:template>

  <xsl:template match="*[contains($blocks, concat('|', local-name(), '|'))]" mode="item">
    <xsl:apply-templates select="."/>
  </xsl:template>

  <!-- Text and inline elements: the first of a run opens a paragraph holding the whole run. -->
  <xsl:template match="node()" mode="item" priority="-1">
    <xsl:variable name="previous" select="preceding-sibling::node()[1]"/>
    <xsl:if test="not($previous) or contains($blocks, concat('|', local-name($previous), '|'))">
      <p>
        <xsl:apply-templates select="." mode="run"/>
      </p>
    </xsl:if>
  </xsl:template>

  <xsl:template match="node()" mode="run">
    <xsl:apply-templates select="."/>
    <xsl:apply-templates select="following-sibling::node()[1][not(contains($blocks, concat('|', local-name(), '|')))]" mode="run"/>
  </xsl:template>
</xsl:stylesheet>
