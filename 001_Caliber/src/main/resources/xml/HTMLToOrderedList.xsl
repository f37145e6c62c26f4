<?xml version="1.0" encoding="UTF-8"?>
<!--
  Turns the body of an (X)HTML document into an ordered list (<ol>): each
  paragraph, heading or other block becomes an item holding the block's content, the
  items of lists already in the body are taken over, and a run of text and
  inline elements standing directly in the body becomes one item. The rest of
  the document is copied. Elements are matched by local name, with or without
  the XHTML namespace, and written without one.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" omit-xml-declaration="yes" encoding="UTF-8"/>
  <xsl:strip-space elements="body ol ul"/>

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

  <xsl:template match="*[local-name()='body']">
    <body>
      <xsl:apply-templates select="@*"/>
      <ol>
        <xsl:apply-templates select="node()" mode="item"/>
      </ol>
    </body>
  </xsl:template>

  <!-- A list already there gives its items. -->
  <xsl:template match="*[local-name()='ol' or local-name()='ul']" mode="item">
    <xsl:apply-templates select="node()" mode="item"/>
  </xsl:template>

  <xsl:template match="*[local-name()='li']" mode="item">
    <xsl:apply-templates select="."/>
  </xsl:template>

  <xsl:template match="*[contains($blocks, concat('|', local-name(), '|'))]" mode="item" priority="-1">
    <li>
      <xsl:apply-templates select="node()"/>
    </li>
  </xsl:template>

  <!-- Text and inline elements: the first of a run opens an item holding the whole run. -->
  <xsl:template match="node()" mode="item" priority="-2">
    <xsl:variable name="previous" select="preceding-sibling::node()[1]"/>
    <xsl:if test="not($previous) or contains($blocks, concat('|', local-name($previous), '|'))">
      <li>
        <xsl:apply-templates select="." mode="run"/>
      </li>
    </xsl:if>
  </xsl:template>

  <xsl:template match="node()" mode="run">
    <xsl:apply-templates select="."/>
    <xsl:apply-templates select="following-sibling::node()[1][not(contains($blocks, concat('|', local-name(), '|')))]" mode="run"/>
  </xsl:template>
</xsl:stylesheet>
